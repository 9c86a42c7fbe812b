/*
 * Handles the service dialog's save click. It shows a permission tips dialog and asks PermissionX
 * for storage read and write access. It then closes the tips dialog and, if access was granted,
 * saves the QR code drawable to the gallery, calling onSaved only when that save reports success.
 * A denial shows a toast instead. saveQrImgToDownloadPic runs the same flow outside a click by
 * passing the window's decor view.
 */
package com.ralterix.videogallery.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.ralterix.videogallery.R
import com.ralterix.videogallery.widget.dialog.CustomDialog
import com.permissionx.guolindev.PermissionX

/**
 * 服务对话框点击：申请存储权限，授权后保存二维码图片到相册。
 */
class ServiceDialogPermissionClick(
    private val activity: FragmentActivity,
    private val onSaved: () -> Unit = {}
) : (View) -> Unit {

    override fun invoke(v: View) {
        val dialog = DialogHelper.getTopPermissionTipsDialog(activity)
        // When the activity is finishing, neither the tips dialog nor the permission request
        // appears, and onSaved never runs.
        if (!activity.isFinishing) {
            dialog.show()
            PermissionX.init(activity)
                .permissions(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
                .request { granted, grantedList, deniedList ->
                    onPermissionResult(dialog, activity, granted, grantedList, deniedList, onSaved)
                }
        }
    }

    companion object {
        fun onPermissionResult(
            topPermissionTipsDialog: CustomDialog,
            activity: FragmentActivity,
            granted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>,
            onSaved: () -> Unit = {}
        ) {
            // The tips dialog is dismissed first in every outcome, whether granted or denied.
            topPermissionTipsDialog.dismiss()
            if (granted) {
                if (SaveDrawableImageUtils.saveDrawableImageToGallery(activity, R.drawable.img_dialog_service_qrcode)) {
                    onSaved()
                }
            } else {
                Toaster.show("请授予存储权限")
            }
        }
    }
}

/**
 * Saves the service QR code to the gallery once the storage permission is granted (asked with the
 * top tips dialog, ServiceDialogPermissionClick); [onSaved] runs when it was saved.
 */
fun saveQrImgToDownloadPic(activity: FragmentActivity, onSaved: () -> Unit) {
    // invoke does not read its view argument, so any view works here.
    ServiceDialogPermissionClick(activity, onSaved).invoke(activity.window.decorView)
}
