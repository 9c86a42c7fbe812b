/*
 * Routes a network Result to the callbacks. On success it calls onSuccess first and then publishes
 * the data on the view model's liveData. FailureResult and ErrorResult both call onFailure, and
 * any other Result type calls neither callback.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

fun handleResult(
    result: Result,
    viewModel: ChooseViewModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    if (result is SuccessResult) {
        onSuccess()
        viewModel.liveData.value = result.data
    }
    if (result is FailureResult) onFailure()
    if (result is ErrorResult) onFailure()
}
