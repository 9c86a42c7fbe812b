/*
 * Click handler that closes the given dialog, ignoring the clicked view.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showWxLoginDialog 点击：关闭对话框。
 */
class WxLoginCloseClick(private val dialog: CustomDialog) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
