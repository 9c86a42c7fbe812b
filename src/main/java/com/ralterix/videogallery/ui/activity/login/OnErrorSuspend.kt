/*
 * Error callback that only calls onFinish and does nothing else.
 */
package com.ralterix.videogallery.ui.activity.login

suspend fun onError(throwable: Throwable, onFinish: () -> Unit) {
    onFinish()
}
