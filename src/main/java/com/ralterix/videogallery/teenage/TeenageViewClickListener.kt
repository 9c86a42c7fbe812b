/*
 * Handles clicks for TeenageActivity: type 0 closes the activity, and any other type opens
 * TeenagePasswordActivity with a status chosen from the current mode and the stored password.
 */
package com.ralterix.videogallery.teenage

import android.view.View

class TeenageViewClickListener(private val activity: TeenageActivity, private val type: Int) : Function1<View, kotlin.Unit> {
    override fun invoke(it: View) {
        if (type == 0) {
            activity.finish()
        } else {
            // The status is 2 when teenage mode is on, otherwise 1 if a password is stored and 0
            // if it is empty.
            val status = if (activity.isTeenageModeOn) {
                2
            } else {
                if (TeenageModeUtil.manager.password.length > 0) {
                    1
                } else {
                    0
                }
            }
            TeenagePasswordActivity.start(activity, status)
        }
    }
}
