package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.ui.activity.setting.SettingError
import com.ralterix.videogallery.ui.activity.setting.SettingRequest
import com.ralterix.videogallery.ui.activity.setting.SettingSuccess
import com.ralterix.videogallery.ui.activity.setting.SettingViewModel
import com.ralterix.videogallery.ui.fragment.my.MyRequest
import com.ralterix.videogallery.ui.fragment.my.MySuccess
import com.ralterix.videogallery.ui.fragment.my.MyViewModel
import com.ralterix.videogallery.ui.fragment.my.NetworkErrorCoroutine

/**
 * This runs a view-model request selected by mode, and the view model must match that mode. Mode 0
 * needs a LoginViewModel, mode 1 a SettingViewModel, and any other mode a MyViewModel, otherwise
 * the cast throws ClassCastException.
 */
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
                val loginViewModel = viewModel as LoginViewModel
                // The two texts are passed in order as the two request fields, and the callback is
                // run by the success handler.
                loginViewModel.launchCoroutine(
                    LoginRequest(firstText, secondText),
                    LoginSuccess(loginViewModel, callback),
                    LoginError()
                )
            }

            1 -> {
                val settingViewModel = viewModel as SettingViewModel
                settingViewModel.launchCoroutine(
                    SettingRequest(firstText, secondText),
                    SettingSuccess(settingViewModel, callback),
                    SettingError()
                )
            }

            else -> {
                val myViewModel = viewModel as MyViewModel
                myViewModel.launchCoroutine(
                    MyRequest(firstText, secondText),
                    MySuccess(myViewModel, callback),
                    NetworkErrorCoroutine()
                )
            }
        }
    }
}
