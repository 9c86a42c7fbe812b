/*
 * Turns a network Result into local session state plus a callback. On success it stores the
 * returned token and user info, then runs onLoggedIn. On failure it shows a toast and runs
 * onLoggedOut. Any other Result type runs neither branch.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

class LoginResultHandler(
    private val result: Result,
    private val onLoggedIn: () -> Unit,
    private val onLoggedOut: () -> Unit,
) {
    fun handle() {
        if (result is SuccessResult) {
            val loginResp = result.data as LoginResp
            UserInfoManager.saveUserToken(loginResp.token)
            UserInfoManager.saveUserInfo(loginResp)
            onLoggedIn()
        }
        if (result is FailureResult) {
            // An empty errorMsg falls back to a fixed message, so the toast is never blank.
            if (result.errorMsg.isEmpty()) {
                Toaster.show("注销账号失败")
            } else {
                Toaster.show(result.errorMsg)
            }
            onLoggedOut()
        }
    }
}
