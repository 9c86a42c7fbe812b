/*
 * Shows one fixed unstable-network toast, and none of the throwable's details.
 */
package com.ralterix.videogallery.ui.activity.login

suspend fun showUnstableNetworkToast(throwable: Throwable) {
    com.hjq.toast.Toaster.show("当前网络不稳定，请重新操作")
}
