/*
 * On SuccessResult, calls onSuccess before showing the success toast. On FailureResult, shows the
 * server's errorMsg unchanged, even when empty. Other results do nothing.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class SendResultHandler(private val onSuccess: () -> Unit) {
    suspend operator fun invoke(result: Result) {
        if (result is SuccessResult) {
            onSuccess()
            com.hjq.toast.Toaster.show("发送成功")
        }
        if (result is FailureResult) {
            com.hjq.toast.Toaster.show(result.errorMsg)
        }
    }
}
