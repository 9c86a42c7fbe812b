/*
 * Login click: it defers to DialogHelper.checkPrivacy with the activity and the required checkbox,
 * passing a WxLoginDismissAndRun that closes the dialog and starts doWxLogin; whether that runs
 * depends on checkPrivacy.
 */
package com.ralterix.videogallery.utils

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showWxLoginDialog 登录点击：先校验隐私协议勾选（checkPrivacy），通过后关闭对话框并执行 doWxLogin。
 */
class WxLoginPrivacyClick(
    private val activity: Activity,
    private val mustCheckBox: CheckBox,
    private val dialog: CustomDialog,
    private val doWxLogin: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        DialogHelper.checkPrivacy(activity, mustCheckBox, WxLoginDismissAndRun(dialog, doWxLogin))
    }
}
