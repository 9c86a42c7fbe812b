/*
 * Runs one of several behaviours chosen by tag: casting the value, testing it for null, or
 * returning null.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import kotlin.jvm.internal.Lambda

class DispatchFunction(val tag: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Result depends on tag; any tag other than 0 to 2 returns null.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            2 -> {
                // A null or non-String value throws ClassCastException here.
                return value as String
            }
            1 -> {
                return value == null
            }
            0 -> {
                // The cast only checks the type and throws on a mismatch; its result is discarded,
                // so invoke returns Unit.
                value as HappyHomeMovieResp
            }

            else -> return null
        }
        return Unit
    }

    companion object {
        @JvmField
        val nullCheck = DispatchFunction(1)
        @JvmField
        val alwaysNull = DispatchFunction(3)
    }
}
