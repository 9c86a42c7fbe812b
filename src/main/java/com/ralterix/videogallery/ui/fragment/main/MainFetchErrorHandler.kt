/*
 * Prints the stack trace of the failure, then invokes the error callback.
 */
package com.ralterix.videogallery.ui.fragment.main

class MainFetchErrorHandler(private val onError: () -> Unit) {
    suspend fun handle(throwable: Throwable) {
        throwable.printStackTrace()
        onError()
    }
}
