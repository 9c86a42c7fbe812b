package com.ralterix.videogallery.base

import android.os.Handler
import android.os.Looper

/** The lazies of [BaseActivity]: kind 0 builds its main-thread handler, kind 1 is unused. */
class ActivityLazyInitializer(private val activity: BaseActivity<*, *>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Handler(Looper.getMainLooper()) { activity.handleMessage(it); true }
        else -> Unit
    }
}
