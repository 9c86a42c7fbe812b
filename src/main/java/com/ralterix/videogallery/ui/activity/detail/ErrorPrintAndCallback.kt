package com.ralterix.videogallery.ui.activity.detail

class ErrorPrintAndCallback(
    private val onFinally: () -> Unit ) {
    /**
     * Prints the trace, then runs onFinally; the error is not rethrown.
     */
    suspend operator fun invoke(error: Throwable) {
        error.printStackTrace()
        onFinally()
    }
}
