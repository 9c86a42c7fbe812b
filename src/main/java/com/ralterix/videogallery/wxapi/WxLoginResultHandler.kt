/*
 * Acts once on a login Result: a success stores the LoginResp token and user info, starts a
 * user-info reload through the view model and reports true, while a failure shows a toast and
 * reports false.
 */
package com.ralterix.videogallery.wxapi

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda
import com.ralterix.videogallery.utils.UserInfoManager

class WxLoginResultHandler(
    private val viewModel: WXViewModel,
    private val loginResult: Result,
    private val onFinished: (Boolean) -> Unit
) {

    fun handle() {
        if (loginResult is SuccessResult) {
            // The cast assumes a successful result always carries a LoginResp; any other data type
            // throws here before anything is saved.
            UserInfoManager.saveUserToken((loginResult.data as LoginResp).token)
            UserInfoManager.saveUserInfo(loginResult.data as LoginResp)
            viewModel.launchCoroutine(
                httpRequest = {
                    RequestCenter.reloadUserInfo()
                },
                loadingAction = {
                    LoadingState(
                        isLoading = true,
                        messageAction = PersonalActionLambda
                    )
                },
                errorAction = {
                    ErrorState(
                        errorMsg = it ?: "",
                        messageAction = PersonalActionLambda
                    )
                }
            )
            onFinished(true)
        }
        // A Result that is neither SuccessResult nor FailureResult runs neither branch, so
        // onFinished is never called.
        if (loginResult is FailureResult) {
            // Fall back to a generic message when the server gave none
            if (loginResult.errorMsg.isEmpty()) {
                Toaster.show("微信登录失败")
            } else {
                Toaster.show(loginResult.errorMsg)
            }
            onFinished(false)
        }
    }
}
