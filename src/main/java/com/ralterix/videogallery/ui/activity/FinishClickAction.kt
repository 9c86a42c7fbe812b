/*
 * Click handler for WebViewActivity that finishes the activity; both mode branches behave
 * identically.
 */
package com.ralterix.videogallery.ui.activity

import android.view.View

class FinishClickAction(
    private val activity: WebViewActivity,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
