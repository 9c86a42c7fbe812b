/*
 * Opens a login dialog chosen by type: 0 opens the Wx dialog, and any other value opens the phone
 * dialog. Each dialog gets a new LoginDialogAction of the other type, so each dialog can open the
 * other.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda
import com.ralterix.videogallery.ui.activity.setting.SettingDialogCallback
import com.ralterix.videogallery.utils.DialogHelper

/**
 * 登录画面打开
 */
class LoginDialogAction(private val fragment: MyFragment, private val type: Int) : Function0<Unit> {

    /**
     * Delegates to showLoginDialog so an instance can serve directly as a no-argument callback.
     */
    override operator fun invoke() {
        showLoginDialog()
    }

    fun showLoginDialog() {
        when (type) {
            0 -> {
                DialogHelper.showWxLoginDialog(
                    fragment.requireActivity(),
                    { PersonalActionLambda.ACTION_20() },
                    LoginDialogAction(fragment, 1)
                )
            }

            else -> {
                // The first callback ignores its first two arguments and passes only the phone
                // value to TeenageCallbackHandler(7, fragment), with an empty follow-up lambda.
                DialogHelper.showPhoneLoginDialog(
                    fragment.requireActivity(),
                    { _, _, phone -> TeenageCallbackHandler(7, fragment).invoke(phone, {}) },
                    SettingDialogCallback(2, fragment),
                    LoginDialogAction(fragment, 0)
                )
            }
        }
    }
}
