/*
 * Prints the error's stack trace, then invokes onError with no arguments.
 */
package com.ralterix.videogallery.ui.fragment.main

suspend fun ErrorTraceHandler(error: Throwable, onError: () -> Unit) {
    error.printStackTrace()
    onError.invoke()
}
