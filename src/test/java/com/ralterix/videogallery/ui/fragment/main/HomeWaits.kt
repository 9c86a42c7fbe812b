package com.ralterix.videogallery.ui.fragment.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.utils.appFlavor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; the screens load over the network and on IO threads. */
internal fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle only runs tasks already posted to the main thread; network work finishes on other
        // threads, so the loop sleeps and runs the looper again.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The timeout is checked after done(), so a condition met on the final pass still counts.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The main screen, started in [flavour] (reset it after the test). */
internal fun openMain(flavour: String): MainActivity {
    appFlavor = flavour
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The fragment of type [T] among the activity's fragments and their children, once it has a view. */
internal inline fun <reified T : Fragment> FragmentActivity.findPage(): T? =
    allFragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }

/**
 * Depth first, with each level's fragments before their children; an activity with no fragments
 * gives an empty list.
 */
internal fun allFragments(fragments: List<Fragment>): List<Fragment> =
    fragments + fragments.flatMap { allFragments(it.childFragmentManager.fragments) }
