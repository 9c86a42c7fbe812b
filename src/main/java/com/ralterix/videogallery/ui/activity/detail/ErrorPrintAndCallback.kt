/*
 * Error handler that prints the Throwable's stack trace, then runs onFinally.
 */
package com.ralterix.videogallery.ui.activity.detail

class ErrorPrintAndCallback(
    private val onFinally: () -> Unit ) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onFinally()
    }
}
