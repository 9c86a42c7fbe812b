package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.wxapi.WeChatAuthHelper

/** The phone-login screen's WeChat entry: starts a WeChat sign-in. */
class WeChatLoginAction : () -> Unit {
    override fun invoke() {
        WeChatAuthHelper().login("login")
    }

    companion object {
        /**
         * One shared instance. The action holds no state.
         */
        @JvmField
        val INSTANCE = WeChatLoginAction()
    }
}
