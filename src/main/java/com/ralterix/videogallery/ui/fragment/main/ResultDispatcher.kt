package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class ResultDispatcher(
    private val onData: (List<String>?) -> Unit,
    private val onComplete: () -> Unit
) {
    /**
     * Only SuccessResult reaches onData. Its data is cast unchecked, so the element type is not
     * verified here. Failure and error both call onComplete.
     */
    suspend operator fun invoke(result: Result) = handle(result)

    /** The same dispatch outside a coroutine: success may pass null data, failure and error lead to onComplete. */
    fun handle(it: Result) {
        when (it) {
            is SuccessResult -> {
                @Suppress("UNCHECKED_CAST")
                onData(it.data as List<String>?)
            }

            is FailureResult, is ErrorResult -> {
                onComplete()
            }
        }
    }
}
