/*
 * Thin wrappers over android.util.Log; the one-argument e logs under the tag "LogUtil".
 */
package com.jallenia.ad.util

import android.util.Log

object LogUtil {

    private const val DEFAULT_TAG = "LogUtil"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(msg: String) {
        Log.e(DEFAULT_TAG, msg)
    }
}
