package com.ralterix.videogallery.wxapi

import com.blankj.utilcode.util.Utils
import com.ralterix.videogallery.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Asks WeChat for a sign-in. WeChat answers in [WXEntryActivity] with an authorisation code; the
 * state passed here ("personal", "secure", "dialog", "login") tells where the sign-in started.
 */
class WeChatAuthHelper {
    private val api: IWXAPI = Utils.getApp().let { app ->
        val appId = app.getString(R.string.wx_app_id)
        // registerApp runs once per helper, before any sendReq on it.
        WXAPIFactory.createWXAPI(app, appId, true).apply { registerApp(appId) }
    }

    fun login(from: String) {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // WeChat hands this state back with its answer, so the answer's handler can tell where
            // the sign-in began.
            state = from
        })
    }
}
