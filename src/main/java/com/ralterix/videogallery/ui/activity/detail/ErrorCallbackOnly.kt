/*
 * Error handler that ignores the Throwable and only runs onFinally.
 */
package com.ralterix.videogallery.ui.activity.detail

class ErrorCallbackOnly(
    private val onFinally: () -> Unit
) : suspend (Throwable) -> Unit {
        override suspend fun invoke(throwable: Throwable) {
            onFinally()
        }
    }
