package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.teenage.DispatchLambda
import com.ralterix.videogallery.ui.activity.login.LoginLaunchAction
import com.ralterix.videogallery.ui.fragment.my.MyFragment

/**
 * The phone login dialog's login button: signs in with phone and code from the My tab (2) or the
 * settings screen (any other kind); the page follows the new user.
 */
class SettingDialogCallback(
    private val kind: Int,
    private val owner: Any
) : (String, String) -> Unit {
    override fun invoke(phone: String, code: String) {
        when (kind) {
            2 -> {
                // For kind 2 the owner must be a MyFragment, otherwise this cast throws.
                val fragment = owner as MyFragment
                // The My tab follows the login through DispatchLambda 4, the settings screen
                // through 3.
                LoginLaunchAction(fragment.viewModel, phone, code, DispatchLambda(4, {}, fragment), 2).invoke()
            }

            else -> {
                // Any kind other than 2 requires a SettingActivity owner.
                val activity = owner as SettingActivity
                LoginLaunchAction(activity.viewModel, phone, code, DispatchLambda(3, {}, activity), 1).invoke()
            }
        }
    }
}
