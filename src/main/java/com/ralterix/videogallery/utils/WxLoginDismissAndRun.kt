/*
 * Continuation given to checkPrivacy: closes the dialog before running doWxLogin, so the login
 * starts after the dialog is gone.
 */
package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showWxLoginDialog - 隐私校验通过后关闭对话框并执行 doWxLogin。
 */
class WxLoginDismissAndRun(
    private val dialog: CustomDialog,
    private val doWxLogin: () -> Unit
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        doWxLogin()
    }
}
