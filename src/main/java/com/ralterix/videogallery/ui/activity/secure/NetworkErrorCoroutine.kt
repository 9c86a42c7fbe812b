/*
 * Ignores the throwable, shows a fixed network-instability toast, then runs onFailure.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.hjq.toast.Toaster

suspend fun handleNetworkError(throwable: Throwable, onFailure: () -> Unit) {
    Toaster.show("当前网络不稳定，请重新操作")
    onFailure()
}
