/*
 * Prints the throwable's stack trace, then runs the supplied error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class ThrowableCallback(private val onError: () -> Unit) {
    fun handle(it: Throwable) {
        it.printStackTrace()
        onError()
    }
}
