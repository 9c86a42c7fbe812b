package com.ralterix.videogallery.ui.fragment.main

class ErrorHandlerLambda(
    private val onFailure: () -> Unit
) {

    /**
     * Logs the stack trace, then always calls onFailure exactly once.
     */
    suspend operator fun invoke(error: Throwable) {
        error.printStackTrace()
        onFailure()
    }
}
