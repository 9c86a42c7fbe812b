/*
 * Handles the start-up login result for the splash screens. A SuccessResult has its LoginResp
 * token and user info saved before onLoggedIn runs, and any other result runs onNotLoggedIn.
 * Because it implements a suspend function type, it can be passed directly as a result handler,
 * with its argument cast to Result.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager

class SplashLoginHandler(
    private val onLoggedIn: () -> Unit,
    private val onNotLoggedIn: () -> Unit
) : suspend (Any?) -> Unit {

    /** As the result handler of launchCoroutine (SplashStartRunnable). */
    override suspend fun invoke(result: Any?) = handle(result as Result)

    suspend fun handle(result: Result) {
        if (result is SuccessResult) {
            UserInfoManager.saveUserToken((result.data as LoginResp).token)
            UserInfoManager.saveUserInfo(result.data as LoginResp)
            onLoggedIn()
        } else {
            onNotLoggedIn()
        }
    }
}
