/*
 * Turns a request Result into one of two callbacks: success hands the payload, possibly null, to
 * onSuccess, and failure or error call onDone without any data.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class DataResultHandler(
    private val onSuccess: (Any?) -> Unit,
    private val onDone: () -> Unit
) {
    fun handle(it: Result) {
        when (it) {
            is SuccessResult -> {
                onSuccess(it.data)
            }

            is FailureResult, is ErrorResult -> {
                onDone()
            }
        }
    }
}
