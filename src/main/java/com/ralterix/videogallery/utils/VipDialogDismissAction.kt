/*
 * Dismiss action passed to onConfirm by VipDialogConfirmClick; calling it closes the captured
 * dialog.
 */
package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showVipDialog - 传给 onConfirm 的关闭对话框动作。
 */
class VipDialogDismissAction(private val dialog: CustomDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
