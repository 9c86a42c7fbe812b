/*
 * Prints a throwable's stack trace, then runs onFinished.
 */
package com.ralterix.videogallery.ui.fragment.main

class ErrorHandler(
    private val onFinished: () -> Unit
) {
    fun handle(it: Throwable) {
        it.printStackTrace()
        onFinished()
    }
}
