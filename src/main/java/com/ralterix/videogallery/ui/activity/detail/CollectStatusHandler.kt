/*
 * Hands the is_collect flag from a successful status Result to onResult, which may receive null;
 * failure and error outcomes call onFinish instead.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.IsCollectResp

class CollectStatusHandler(
    private val onResult: (Boolean?) -> Unit,
    private val onFinish: () -> Unit ) : suspend (Result) -> Unit {
    override suspend fun invoke(response: Result) {
        if(response is SuccessResult){
            // The cast assumes success data is an IsCollectResp; any other type throws here.
            onResult((response.data as IsCollectResp).is_collect)
        }
        if(response is FailureResult){
            onFinish()
        }
        if(response is ErrorResult){
            onFinish()
        }
    }
}
