/*
 * Carries out a confirmed settings dialog by kind, using the activity's view model. Kinds 1 and 6
 * launch a fetch whose result goes to AccountActionHandler and whose throwable shows the network
 * toast. Kind 4 goes through SettingViewModel.loadSetting, and any other kind opens the phone
 * login dialog.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda
import com.ralterix.videogallery.ui.activity.personal.PersonalFetchCoroutine
import com.ralterix.videogallery.utils.DialogHelper

/**
 * Settings' dialog actions: 1 and 6 cancel the account, 4 logs out, 8 opens the phone login
 * dialog (from the WeChat login dialog).
 */
class SettingDialogAction(
    private val activity: SettingActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        when (kind) {
            1, 6 -> viewModel.launchCoroutine(
                { PersonalFetchCoroutine()() },
                { AccountActionHandler(SettingActionLambda(activity), viewModel, {}).handle(it) },
                { NetworkUnstableToast()(it) }
            )

            4 -> SettingViewModel.loadSetting(viewModel, SettingActionLambda(activity))

            else -> DialogHelper.showPhoneLoginDialog(
                activity,
                { _, _, phone -> TeenageCallbackHandler(2, activity).invoke(phone, {}) },
                SettingDialogCallback(1, activity),
                {
                    // The WeChat dialog's action is a new instance of kind 8, which falls to the
                    // else branch, so switching back reopens the phone dialog.
                    DialogHelper.showWxLoginDialog(
                        activity,
                        PersonalActionLambda.WX_LOGIN_ACTION,
                        SettingDialogAction(activity, 8)
                    )
                }
            )
        }
    }
}
