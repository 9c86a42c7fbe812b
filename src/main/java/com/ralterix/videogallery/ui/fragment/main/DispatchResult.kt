/*
 * Routes a network Result to callbacks: success data goes to onSuccess, and both failure and error
 * call onFinish.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

suspend fun dispatchResult(
    result: Result,
    onSuccess: (data: Any?) -> Unit,
    onFinish: () -> Unit,
) {
    // A success never calls onFinish, and a Result of any other type calls neither callback.
    if (result is SuccessResult) {
        onSuccess.invoke(result.data)
    }
    if (result is FailureResult) {
        onFinish.invoke()
    }
    if (result is ErrorResult) {
        onFinish.invoke()
    }
}
