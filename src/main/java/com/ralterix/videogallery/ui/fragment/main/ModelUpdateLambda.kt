/*
 * A suspend handler for a network Result. On success it calls onLoading, then puts the data into
 * the model's statusLiveData. Failure and error both call only onFinished.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class ModelUpdateLambda(
    private val onLoading: () -> Unit,
    private val model: MainViewModel,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke(response: Result) {
        when (response) {
            is SuccessResult -> {
                onLoading()
                // Setting value directly requires the main thread.
                model.statusLiveData.value = response.data
            }
            is FailureResult -> onFinished()
            is ErrorResult -> onFinished()
        }
    }
}
