package com.jallenia.startover_lib.redpacket

import android.os.SystemClock
import android.view.View

/** Taps closer together than this after an accepted tap are dropped. */
private const val CLICK_DELAY_MILLIS = 500L

/** Click listener that runs [action] at most once per [CLICK_DELAY_MILLIS]. */
fun View.clickDelay(action: (View) -> Any?) {
    // Kept per listener, so each view set up this way has its own window.
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // The first tap always runs. A dropped tap does not restart the window: taps at 0, 300 and
        // 600 ms run at 0 and 600.
        if (last == null || now - last >= CLICK_DELAY_MILLIS) {
            // Set before the action runs, so an action that throws still opens the window.
            lastClick = now
            action(view)
        }
    }
}
