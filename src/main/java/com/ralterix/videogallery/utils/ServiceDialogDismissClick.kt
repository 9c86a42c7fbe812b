/*
 * Click handler that dismisses the given CustomDialog when invoked; the clicked view is ignored.
 */
package com.ralterix.videogallery.utils

import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * 服务对话框点击：关闭对话框。
 */
class ServiceDialogDismissClick(private val dialog: CustomDialog) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
