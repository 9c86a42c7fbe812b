package com.ralterix.videogallery.ui.activity.personal

import com.hjq.toast.Toaster

/** Shows the unstable-network toast, then runs the given callback. */
class NetworkUnstableToast(private val retryAction: () -> Unit) {
    /**
     * The callback always runs right after the toast, without waiting for any user response.
     */
    fun show() {
        Toaster.show("当前网络不稳定，请重新操作")
        retryAction.invoke()
    }
}
