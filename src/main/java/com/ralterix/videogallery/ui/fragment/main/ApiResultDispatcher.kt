/*
 * Adapts two plain callbacks into a suspend Result handler. A SuccessResult passes its data to
 * onSuccess, while failure and error outcomes reach onFailure without any payload.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class ApiResultDispatcher(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit
) : suspend (Result) -> Unit {
    /**
     * The checks are separate ifs, not else-if, so a Result that is none of the three types calls
     * neither callback.
     */
    override suspend fun invoke(result: Result) {
        if (result is SuccessResult) {
            onSuccess(result.data)
        }
        // failure and error results both go to onFailure
        if (result is FailureResult) {
            onFailure()
        }
        if (result is ErrorResult) {
            onFailure()
        }
    }
}
