/*
 * Turns a login Result into side effects. Success stores the LoginResp token and user info, then
 * calls onSuccess. Failure and error only show a toast, and any other Result subtype is ignored.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

suspend fun handleLoginResult(result: Result, onSuccess: () -> Unit) {
    if (result is SuccessResult) {
        // Assumes SuccessResult.data is a LoginResp; any other type throws ClassCastException
        // before onSuccess runs.
        UserInfoManager.saveUserToken((result.data as LoginResp).token)
        UserInfoManager.saveUserInfo(result.data as LoginResp)
        onSuccess()
    } else if (result is FailureResult) {
        // An empty server message falls back to the same fixed text that ErrorResult shows.
        if (result.errorMsg.isEmpty()) {
            com.hjq.toast.Toaster.show("验证码错误")
        } else {
            com.hjq.toast.Toaster.show(result.errorMsg)
        }
    } else if (result is ErrorResult) {
        com.hjq.toast.Toaster.show("验证码错误")
    }
}
