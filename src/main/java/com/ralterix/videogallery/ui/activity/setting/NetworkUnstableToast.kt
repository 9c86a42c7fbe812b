/*
 * Shows one fixed network-unstable toast whatever throwable is passed.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.hjq.toast.Toaster

class NetworkUnstableToast {
    suspend operator fun invoke(throwable: Throwable) {
        Toaster.show("当前网络不稳定，请重新操作")
    }
}
