/*
 * Confirm click for the VIP dialog: onConfirm receives a VipDialogDismissAction, and the dialog
 * stays open unless the callback invokes it.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showVipDialog 确认点击：回调 onConfirm，并传入关闭对话框的动作。
 */
class VipDialogConfirmClick(
    private val onConfirm: (() -> Unit) -> Unit,
    private val dialog: CustomDialog
) : (View) -> Unit {

    override fun invoke(v: View) {
        onConfirm(VipDialogDismissAction(dialog))
    }
}
