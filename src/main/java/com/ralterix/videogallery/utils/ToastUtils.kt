package com.ralterix.videogallery.utils

import androidx.annotation.StringRes
import com.hjq.toast.Toaster

object ToastUtils {

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        Toaster.show(resId)
    }

    @JvmStatic
    fun showToast(text: String?) {
        Toaster.show(text)
    }
}

fun showToast(text: String?) {
    Toaster.show(text)
}
