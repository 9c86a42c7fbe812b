package com.ralterix.videogallery.ui.fragment.choose

import kotlin.coroutines.Continuation

/** A throwable of ChooseViewModel.loadList: logged, then the failure callback runs. */
class ChooseErrorFunction(
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    /**
     * completion is not kept. Only the error and onFailure are passed on.
     */
    override suspend fun invoke(error: Throwable) {
        ErrorHandlerCoroutine(error, onFailure)
    }
}
