/*
 * Dismiss action handed to onCancel by VipDialogCancelClick; invoking it just closes the captured
 * dialog.
 */
package com.ralterix.videogallery.utils

import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * showVipDialog - 传给 onCancel 的关闭对话框动作。
 */
class VipDialogCancelDismissAction(private val dialog: CustomDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
