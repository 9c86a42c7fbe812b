/*
 * Handles one network Result as a suspend callback: a SuccessResult runs onSuccess and then
 * publishes its data to the view model's listLiveData, while a FailureResult or ErrorResult runs
 * only onError, and any other result does nothing.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class MovieLoadCollector(
    private val onSuccess: () -> Unit,
    private val viewModel: MainViewModel,
    private val onError: () -> Unit
) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) {
        if (result is SuccessResult) {
            onSuccess()
            // Assigning LiveData.value must happen on the main thread, so the coroutine that
            // invokes this must run there.
            viewModel.listLiveData.value = result.data
        }
        if (result is FailureResult) {
            onError()
        }
        if (result is ErrorResult) {
            onError()
        }
    }
}
