package com.ralterix.videogallery.ui.fragment.classification

import android.os.SystemClock

/** Calls closer together than this after an accepted one count as a fast repeat. */
private const val FAST_CLICK_MILLIS = 500L

/**
 * Shared by every caller in the process, so a tap on one control can make a tap on another count
 * as a fast repeat.
 */
private var lastClickTime: Long? = null

/** True when this call follows the last accepted one within [FAST_CLICK_MILLIS]; else records it. */
fun isFastClickOnce(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTime
    // Rejected calls don't move lastClickTime. Taps every 300 ms are accepted at 0, 600 and 1200
    // ms.
    if (last != null && now - last < FAST_CLICK_MILLIS) return true
    lastClickTime = now
    return false
}
