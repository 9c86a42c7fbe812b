/*
 * Routes a Result to callbacks. Success passes its data to onSuccess, failure and error both call
 * onFinish, and any other Result type triggers nothing.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class NetResultDispatcher(
    private val onSuccess: (Any?) -> Unit,
    private val onFinish: () -> Unit
) {
    fun dispatch(result: Result) {
        if (result is SuccessResult) {
            onSuccess(result.data)
        }
        if (result is FailureResult) {
            onFinish()
        }
        if (result is ErrorResult) {
            onFinish()
        }
    }
}
