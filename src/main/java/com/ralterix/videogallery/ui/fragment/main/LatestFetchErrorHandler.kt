/*
 * Prints the throwable's stack trace, then runs the supplied error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class LatestFetchErrorHandler(private val onError: () -> Unit) {
    suspend fun handle(throwable: Throwable) {
        throwable.printStackTrace()
        onError()
    }
}
