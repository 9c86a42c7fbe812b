package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * Stores the user the settings request answered, then runs [onComplete]; a refusal is told to the
 * user unless this was the silent [useDefault] reload.
 */
class SettingResultHandler(
    private val useDefault: Boolean,
    private val onComplete: () -> Unit
) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) {
        if (result is SuccessResult) {
            // The cast assumes success data is a LoginResp. The token is saved before the rest of
            // the user.
            val loginResp = result.data as LoginResp
            UserInfoManager.saveUserToken(loginResp.token)
            UserInfoManager.saveUserInfo(loginResp)
        }
        // Results that are neither success nor failure are neither stored nor shown.
        if (result is FailureResult && !useDefault) {
            Toaster.show(result.errorMsg)
        }
        // onComplete runs for every result, stored or not.
        onComplete()
    }
}
