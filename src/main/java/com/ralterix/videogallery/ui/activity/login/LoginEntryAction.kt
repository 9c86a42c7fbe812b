package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.wxapi.WeChatAuthHelper

/** The WeChat button of the choose-login screen: starts a WeChat sign-in. */
class LoginEntryAction : () -> Unit {
    override fun invoke() {
        WeChatAuthHelper().login("login")
    }

    companion object {
        /**
         * One shared instance. The action holds no state.
         */
        @JvmField
        val INSTANCE = LoginEntryAction()
    }
}
