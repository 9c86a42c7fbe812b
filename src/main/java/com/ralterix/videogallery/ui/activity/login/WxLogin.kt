package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import com.ralterix.videogallery.wxapi.WeChatAuthHelper

/** Starts a WeChat sign-in from a login screen; WeChat answers in WXEntryActivity. */
fun wxLogin(activity: Activity) {
    // The same call as LoginEntryAction and WeChatLoginAction. Each creates a fresh helper.
    WeChatAuthHelper().login("login")
}
