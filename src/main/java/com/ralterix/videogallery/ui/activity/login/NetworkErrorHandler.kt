/*
 * Shows one fixed toast for any error, ignoring the throwable passed in.
 */
package com.ralterix.videogallery.ui.activity.login

import com.hjq.toast.Toaster

class NetworkErrorHandler {

    fun handle(error: Throwable) {
        Toaster.show("当前网络不稳定，请重新操作")
    }
}
