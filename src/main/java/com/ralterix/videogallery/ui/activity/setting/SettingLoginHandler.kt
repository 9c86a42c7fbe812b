/*
 * Applies a login Result to the settings screen. Success saves the token and user info from the
 * LoginResp and calls onLoginSuccess. FailureResult and ErrorResult both reset the view model
 * through SettingViewModel.loadSettingDefault, then call onLoginFailure.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

class SettingLoginHandler(
    private val result: Result,
    private val onLoginSuccess: () -> Unit,
    private val model: SettingViewModel,
    private val onLoginFailure: () -> Unit,
) {
    fun handle() {
        if (result is SuccessResult) {
            // The cast throws if a success carries anything other than a LoginResp.
            val loginResp = result.data as LoginResp
            UserInfoManager.saveUserToken(loginResp.token)
            UserInfoManager.saveUserInfo(loginResp)
            onLoginSuccess()
        }
        if (result is FailureResult) {
            // Defaults are loaded before the callback runs, so onLoginFailure runs after the
            // reset.
            SettingViewModel.loadSettingDefault(model)
            onLoginFailure()
        }
        if (result is ErrorResult) {
            SettingViewModel.loadSettingDefault(model)
            onLoginFailure()
        }
    }
}
