/*
 * Click handler that closes the dialog and then runs toPhoneLogin, so the phone login flow begins
 * after dismissal.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showWxLoginDialog 点击：关闭对话框并执行 toPhoneLogin。
 */
class WxLoginToPhoneClick(
    private val dialog: CustomDialog,
    private val toPhoneLogin: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
        toPhoneLogin()
    }
}
