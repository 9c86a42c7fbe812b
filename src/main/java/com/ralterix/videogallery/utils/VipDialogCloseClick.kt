/*
 * Close click for the VIP dialog: the dialog is dismissed first, then onClose runs, so the
 * callback sees it already closed.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showVipDialog 关闭点击：dismiss 后回调 onClose。
 */
class VipDialogCloseClick(
    private val dialog: CustomDialog,
    private val onClose: () -> Unit
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
        onClose()
    }
}
