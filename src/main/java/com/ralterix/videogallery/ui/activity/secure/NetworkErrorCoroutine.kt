package com.ralterix.videogallery.ui.activity.secure

import com.hjq.toast.Oo

suspend fun handleNetworkError(throwable: Throwable, onFailure: () -> Unit) {
    Oo.`O〇`("当前网络不稳定，请重新操作")
    // onFailure always runs after the message, whatever the throwable was.
    onFailure()
}
