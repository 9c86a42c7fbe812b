/*
 * Shows a fixed network-instability toast, then reports failure by calling onFinished with false.
 */
package com.ralterix.videogallery.wxapi

import com.hjq.toast.Toaster

class WxNetworkErrorHandler(
    private val onFinished: (Boolean) -> Unit
) {

    fun handle() {
        Toaster.show("当前网络不稳定，请重新操作")
        onFinished(false)
    }
}
