/*
 * Handles a login result. On success it stores the token and user data, launches
 * FetchConfigCoroutine through the view model, posts the returned ids as a CollectEvent and runs
 * ACTION_21. Failures and errors become toasts. onComplete runs as soon as launchCoroutine
 * returns, not when that follow-up request finishes.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda
import com.ralterix.videogallery.ui.activity.personal.RunBlockCoroutine
import com.ralterix.videogallery.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus

class LoginResultHandler(
    private val viewModel: MyViewModel,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke(result: Result) {
        if (result is SuccessResult) {
            // This cast throws if a success carries anything other than a LoginResp.
            val data = result.data as LoginResp
            UserInfoManager.apply {
                saveUserToken(data.token)
                saveUserInfo(data)
            }
            val action = PersonalActionLambda.ACTION_21
            viewModel.launchCoroutine(
                FetchConfigCoroutine(),
                { dataResult ->
                    if (dataResult is SuccessResult) {
                        val collectIds = arrayListOf<Int>()
                        // This cast assumes the follow-up request's data is a CollectResp.
                        val collectList = (dataResult.data as CollectResp).list
                        collectList.forEach { bean ->
                            collectIds.add(bean.id)
                        }
                        EventBus.getDefault().post(CollectEvent(true, collectIds))
                    }
                    // Runs whether or not the follow-up succeeded. The error lambda below also
                    // runs it, so ACTION_21 fires even when the request throws.
                    action.invoke()
                },
                { RunBlockCoroutine { action() }(it) }
            )
            onComplete()
        }
        if (result is FailureResult) {
            // An empty server message falls back to the fixed verification-code-error text.
            if (result.errorMsg.isEmpty()) {
                com.hjq.toast.Toaster.show("验证码错误")
            } else {
                com.hjq.toast.Toaster.show(result.errorMsg)
            }
        }
        // ErrorResult always gets the same fixed text, and any other Result type shows nothing.
        if (result is ErrorResult) {
            com.hjq.toast.Toaster.show("验证码错误")
        }
    }
}
