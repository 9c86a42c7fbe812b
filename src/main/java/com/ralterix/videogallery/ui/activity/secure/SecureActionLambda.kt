/*
 * Callbacks for the account screen. Indices 0 and 2 finish the activity. The dialog indices call
 * SecureViewModel.requestSecureInfo and pass a finishing instance on as its callback.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isPeopleFilm

// indices 1 and 3 are the logout dialog's confirm and cancel actions
class SecureActionLambda(
    private val activity: SecureActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> activity.finish()
            1 -> {
                // Under any other variant, index 1 does nothing.
                if (isBtFilm()) {
                    SecureViewModel.requestSecureInfo(activity.viewModel, SecureActionLambda(activity, 0))
                }
            }
            2 -> activity.finish()
            else -> {
                // The cancel action sends the request only when isPeopleFilm(); otherwise it does
                // nothing.
                if (isPeopleFilm()) {
                    SecureViewModel.requestSecureInfo(activity.viewModel, SecureActionLambda(activity, 2))
                }
            }
        }
    }
}
