package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** Hands a loaded page of ChooseViewModel.loadList to handleResult (callbacks, then liveData). */
class ChooseSuccessFunction(
    private val onSuccess: () -> Unit,
    private val viewModel: ChooseViewModel,
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // A null result or one that is not a Result throws at the cast, before any callback runs.
        handleResult(result as Result, viewModel, onSuccess, onFailure)
    }
}
