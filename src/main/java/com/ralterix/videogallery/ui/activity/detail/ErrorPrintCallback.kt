/*
 * Behaves like ErrorPrintAndCallback: prints the stack trace first, then runs onFinally.
 */
package com.ralterix.videogallery.ui.activity.detail

class ErrorPrintCallback(
    private val onFinally: () -> Unit
) : suspend (Throwable) -> Unit {
        override suspend fun invoke(error: Throwable) {
            error.printStackTrace()
            onFinally()
        }
    }
