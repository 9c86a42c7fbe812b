package com.ralterix.videogallery.ui.activity.detail

class ErrorCallbackOnly(
    private val onFinally: () -> Unit
) {
        /**
         * The throwable is ignored; only onFinally runs, with nothing logged.
         */
        suspend operator fun invoke(throwable: Throwable) {
            onFinally()
        }
    }
