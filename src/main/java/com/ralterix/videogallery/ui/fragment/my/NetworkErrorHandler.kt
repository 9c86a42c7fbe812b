/*
 * Shows one fixed unstable-network toast for any throwable, ignoring its contents.
 */
package com.ralterix.videogallery.ui.fragment.my

class NetworkErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {
        com.hjq.toast.Toaster.show("当前网络不稳定，请重新操作")
    }
}
