/*
 * A suspend handler that passes a successful Result's data to onSuccess. It calls onComplete only
 * for failures and errors, never on success.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class ResponseDispatchLambda(
    private val onSuccess: (Any?) -> Unit,
    private val onComplete: () -> Unit
) {

    suspend operator fun invoke(response: Result) {
        when (response) {
            is SuccessResult -> {
                onSuccess(response.data)
            }
            is FailureResult -> onComplete()
            is ErrorResult -> onComplete()
        }
    }
}
