package com.ralterix.videogallery.ui.fragment.main

import kotlin.coroutines.Continuation

/** A ranking list request that threw: logged, then [onFailure]. */
class RankingListFailure(
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // completion is not kept. Only onFailure goes to ThrowableCallback with the error.
        ThrowableCallback(onFailure).handle(error)
    }
}
