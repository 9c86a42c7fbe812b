/*
 * A suspend error callback that prints the throwable's stack trace, then runs onFailure.
 */
package com.ralterix.videogallery.ui.fragment.main

class ErrorHandlerLambda(
    private val onFailure: () -> Unit
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onFailure()
    }
}
