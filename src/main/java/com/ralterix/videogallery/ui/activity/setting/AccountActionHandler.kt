/*
 * Turns the Result of a settings account request into side effects. A SuccessResult saves the
 * LoginResp token and user info, then runs onSuccess. A FailureResult or ErrorResult resets the
 * view model through SettingViewModel.loadSettingDefault, shows a toast and runs onFinish.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

class AccountActionHandler(
    private val onSuccess: () -> Unit,
    private val viewModel: SettingViewModel,
    private val onFinish: () -> Unit
) {
    suspend fun handle(result: Result) {
        if (result is SuccessResult) {
            // Both casts expect a success to carry a LoginResp; any other data type throws
            // ClassCastException before onSuccess.
            UserInfoManager.saveUserToken((result.data as LoginResp).token)
            UserInfoManager.saveUserInfo(result.data as LoginResp)
            onSuccess()
        }
        if (result is FailureResult) {
            SettingViewModel.loadSettingDefault(viewModel)
            // An empty server message falls back to the fixed failure text.
            val message = if (result.errorMsg.isNotEmpty()) result.errorMsg else "注销账号失败"
            Toaster.show(message)
            onFinish()
        }
        if (result is ErrorResult) {
            SettingViewModel.loadSettingDefault(viewModel)
            Toaster.show("注销账号失败")
            onFinish()
        }
    }
}
