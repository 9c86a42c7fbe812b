/*
 * On a successful Result, runs onStart and then stores the response data in the view model's
 * detailLiveData; failure and error outcomes only run onFinish.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class DetailViewModelUpdater(
    private val onStart: () -> Unit,
    private val viewModel: DetailViewModel,
    private val onFinish: () -> Unit
) : suspend (Result) -> Unit {
    override suspend fun invoke(response: Result) {
        if(response is SuccessResult){
            onStart()
            // Assigning value directly, unlike postValue, must happen on the main thread.
            viewModel.detailLiveData.value = response.data
        }
        if(response is FailureResult){
            onFinish()
        }
        if(response is ErrorResult){
            onFinish()
        }
    }
}
