/*
 * Reacts to the result of an SMS-code request. Success runs onSuccess and then shows a toast,
 * failure shows the result's errorMsg, and any other Result subtype shows nothing.
 */
package com.ralterix.videogallery.ui.activity.login

import com.hjq.toast.Toaster
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class SendCodeResultHandler(
    private val onSuccess: () -> Unit
) {

    fun handle(result: Result) {
        when (result) {
            is SuccessResult -> {
                onSuccess()
                Toaster.show("发送成功")
            }

            else -> {}
        }
        when (result) {
            is FailureResult -> {
                Toaster.show(result.errorMsg)
            }

            else -> {}
        }
    }
}
