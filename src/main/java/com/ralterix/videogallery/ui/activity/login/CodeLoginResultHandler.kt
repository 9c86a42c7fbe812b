/*
 * Turns a code-login Result into side effects: on success it stores the token and user info from
 * the LoginResp and starts a follow-up coroutine chain on the view model. On failure or error it
 * shows a toast instead. Each result type is checked separately, so only the matching branch acts.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.ui.fragment.my.FetchConfigCoroutine
import com.ralterix.videogallery.utils.UserInfoManager

class CodeLoginResultHandler(
    private val model: LoginViewModel,
    private val onSuccess: () -> Unit
) {
    fun handle(result: Result) {
        if (result is SuccessResult) {
            //执行登陆成功时需要做的事情 保存用户信息 刷新数据等
            UserInfoManager.saveUserToken((result.data as LoginResp).token)
            // Token and user info are saved before the coroutine chain starts and before onSuccess
            // runs.
            UserInfoManager.saveUserInfo(result.data as LoginResp)
            // The same task instance is given both to the collecting coroutine and to the error
            // callback.
            val task = PostLoginTask
            model.launchCoroutine(
                FetchConfigCoroutine(),
                CollectResultCoroutine(true, task),
                { onError(it, task) }
            )
            onSuccess.invoke()
        }
        if (result is FailureResult) {
            //FailureResult
            if (result.errorMsg.isEmpty()) {
                com.hjq.toast.Toaster.show("验证码错误")
            } else {
                com.hjq.toast.Toaster.show(result.errorMsg)
            }
        }
        if (result is ErrorResult) {
            //ErrorResult
            com.hjq.toast.Toaster.show("验证码错误")
        }
    }
}
