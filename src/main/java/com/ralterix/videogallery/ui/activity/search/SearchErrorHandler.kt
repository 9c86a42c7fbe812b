package com.ralterix.videogallery.ui.activity.search

import kotlin.coroutines.Continuation

/** Failure step of SearchViewModel.searchMovies: logs the throwable, then runs onError. */
class SearchErrorHandler(
    private val onError: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Throwable) -> Unit {
    /**
     * The error is logged first, then onError runs; onError's return value is dropped.
     */
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onError()
    }
}
