/*
 * Cancel click for the VIP dialog: rather than closing the dialog itself, it hands onCancel a
 * dismiss action so the callback decides whether to close.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showVipDialog 取消点击：回调 onCancel，并传入关闭对话框的动作。
 */
class VipDialogCancelClick(
    private val onCancel: (() -> Unit) -> Unit,
    private val dialog: CustomDialog
) : (View) -> Unit {

    override fun invoke(v: View) {
        onCancel(VipDialogCancelDismissAction(dialog))
    }
}
