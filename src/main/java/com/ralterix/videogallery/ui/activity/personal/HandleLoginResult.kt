/*
 * Turns a network Result into side effects and exactly one callback for success or failure, so the
 * caller only supplies what happens next.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

/** Stores the returned user on success, shows the error message on failure. */
class HandleLoginResult(
    private val result: Result,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) {
    fun handle() {
        if (result is SuccessResult) {
            // The cast assumes a success payload is always a LoginResp; any other type throws
            // ClassCastException here.
            val data = result.data as LoginResp
            // The token is saved before the full user object, and both are saved before onSuccess
            // runs, so the callback already sees the stored user.
            UserInfoManager.saveUserToken(data.token)
            UserInfoManager.saveUserInfo(data)
            onSuccess.invoke()
        }
        if (result is FailureResult) {
            // An empty server message falls back to a fixed text so the toast is never blank.
            val msg = if (result.errorMsg.isEmpty()) "注销账号失败" else result.errorMsg
            Toaster.show(msg)
            onFailure.invoke()
        }
    }
}
