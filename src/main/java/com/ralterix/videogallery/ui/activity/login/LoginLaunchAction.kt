/*
 * Starts a login request on one of three view models, picked by mode, and routes its outcome to
 * that screen's handlers. Each branch casts the shared viewModel and passes launchCoroutine three
 * lambdas: one that makes the request, one that handles its result, and one that handles the
 * error. firstText and secondText always go to the request in that order. The callback is run only
 * from inside the result handler.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.ui.activity.setting.NetworkUnstableToast
import com.ralterix.videogallery.ui.activity.setting.SettingLoginHandler
import com.ralterix.videogallery.ui.activity.setting.VerifyCodeRequest
import com.ralterix.videogallery.ui.activity.setting.SettingViewModel
import com.ralterix.videogallery.ui.fragment.my.VerifyCodeRequest as MyRequest
import com.ralterix.videogallery.ui.fragment.my.LoginResultHandler as MySuccess
import com.ralterix.videogallery.ui.fragment.my.MyViewModel
import com.ralterix.videogallery.ui.fragment.my.NetworkErrorHandler as NetworkErrorCoroutine

class LoginLaunchAction(
    private val viewModel: BaseViewModel,
    private val firstText: String,
    private val secondText: String,
    private val callback: () -> Unit,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with a view model that is
                // not a LoginViewModel. The same holds for SettingViewModel in mode 1 and
                // MyViewModel in the last branch.
                val loginViewModel = viewModel as LoginViewModel
                loginViewModel.launchCoroutine(
                    { loginByPhoneCode(firstText, secondText) },
                    { CodeLoginResultHandler(loginViewModel, callback).handle(it) },
                    { showUnstableNetworkToast(it) }
                )
            }

            1 -> {
                val settingViewModel = viewModel as SettingViewModel
                settingViewModel.launchCoroutine(
                    { VerifyCodeRequest(firstText, secondText).send() },
                    { SettingLoginHandler(it, callback, settingViewModel, {}).handle() },
                    { NetworkUnstableToast()(it) }
                )
            }

            else -> {
                // Any mode other than 0 or 1, including negative values, takes this branch.
                val myViewModel = viewModel as MyViewModel
                myViewModel.launchCoroutine(
                    { MyRequest(firstText, secondText)() as Result },
                    { MySuccess(myViewModel, callback)(it) },
                    { NetworkErrorCoroutine()(it) }
                )
            }
        }
    }
}
