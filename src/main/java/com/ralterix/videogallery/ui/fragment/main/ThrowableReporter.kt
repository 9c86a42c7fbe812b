/*
 * Prints the throwable's stack trace, then runs the supplied error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class ThrowableReporter(private val onError: () -> Unit) {
    fun report(e: Throwable) {
        e.printStackTrace()
        onError()
    }
}
