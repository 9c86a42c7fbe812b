/*
 * Handles taps on the login chooser. Index 0 and 1 both go through proceedAfterPrivacy with
 * different follow-up actions, and any other index closes the activity.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View
import com.ralterix.videogallery.base.ActionCallback

class ChooseLoginClickListener(
    private val activity: ChooseLoginActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.proceedAfterPrivacy(LoginEntryAction.INSTANCE)
            1 -> activity.proceedAfterPrivacy(ActionCallback(4, activity))
            else -> activity.finish()
        }
    }
}
