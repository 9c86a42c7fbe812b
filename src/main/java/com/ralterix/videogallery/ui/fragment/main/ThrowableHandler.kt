/*
 * Prints the throwable's stack trace, then runs the supplied error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class ThrowableHandler(private val onError: () -> Unit) {

    fun handle(e: Throwable) {
        e.printStackTrace()
        onError()
    }
}
