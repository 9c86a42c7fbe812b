/*
 * Runs a deferred login step chosen by index, casting target and extra to the types each branch
 * needs. Index 0 fetches login params, posts any collected ids over EventBus, then runs a
 * code-login action. Any other index runs LoginByCodeCoroutine with text on a WXViewModel and
 * reports through a Boolean callback.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.wxapi.LoginByCodeCoroutine
import com.ralterix.videogallery.wxapi.WXViewModel
import com.ralterix.videogallery.wxapi.WxLoginResultHandler
import com.ralterix.videogallery.wxapi.WxNetworkErrorHandler
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class LoginActionFunction(
    private val index: Int,
    private val text: String,
    private val target: Any?,
    private val extra: Serializable?
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val activity = target as PhoneLoginActivity
                val viewModel = activity.viewModel
                val closeScreen = LoginFocusAction(activity, 1)
                // Built once and invoked later from both the success and the error handlers. It
                // receives text, extra as a String, and closeScreen.
                val codeLogin = LoginLaunchAction(
                    viewModel,
                    text,
                    extra as String,
                    closeScreen,
                    0
                )
                viewModel.launchCoroutine(
                    { ApiClientHelper.executeRequest { fetchLoginParams() } },
                    { result ->
                        // Posts the collected ids, then runs the follow-up action
                        if (result is SuccessResult) {
                            val ids = ArrayList<Int>()
                            val resp = result.data as CollectResp
                            for (item in resp.list) {
                                ids.add(item.id)
                            }
                            EventBus.getDefault()
                                .post(CollectEvent(false, ids))
                        }
                        // Runs even when result is not a SuccessResult, so login continues after a
                        // failed param fetch, just without posting an event.
                        codeLogin()
                    },
                    { onError(it, codeLogin) }
                )
            }
            else -> {
                // Every index other than 0 reaches this branch, so target must be a WXViewModel
                // and extra a callback, or the casts throw.
                val viewModel = target as WXViewModel
                val callback = extra as (Boolean) -> Unit
                viewModel.launchCoroutine(
                    LoginByCodeCoroutine(text),
                    { result: Result -> WxLoginResultHandler(viewModel, result, callback).handle() },
                    { _: Throwable -> WxNetworkErrorHandler(callback).handle() }
                )
            }
        }
    }
}
