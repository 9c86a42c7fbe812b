package com.ralterix.videogallery.base

import android.os.Handler
import android.os.Looper

/** The lazies of [BaseActivity]: kind 0 builds its main-thread handler; any other kind gives Unit. */
class ActivityLazyInitializer(private val activity: BaseActivity<*, *>, private val kind: Int) : () -> Any {
    /**
     * Kinds other than 0 give Unit.
     */
    override fun invoke(): Any = when (kind) {
        // The callback returns true, so the handler's own handleMessage is never called and the
        // activity handles every message.
        0 -> Handler(Looper.getMainLooper()) { activity.handleMessage(it); true }
        else -> Unit
    }
}
