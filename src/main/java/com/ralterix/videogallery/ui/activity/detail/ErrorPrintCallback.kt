package com.ralterix.videogallery.ui.activity.detail

class ErrorPrintCallback(
    private val onFinally: () -> Unit
) {
        /**
         * Logs the stack trace before onFinally; the throwable is never rethrown.
         */
        suspend operator fun invoke(error: Throwable) {
            error.printStackTrace()
            onFinally()
        }
    }
