/*
 * Routes a request result to one of two callbacks: only a SuccessResult publishes its data, and
 * any other result just calls onFailure.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

class ResultHandlerCoroutine(
    private val viewModel: PersonalViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) {
    suspend operator fun invoke(result: Result) {
        if (result is SuccessResult) {
            // The data is stored before onSuccess runs, so that callback already sees the new
            // value.
            viewModel.resultData.value = result.data
            onSuccess()
        } else {
            onFailure()
        }
    }
}
