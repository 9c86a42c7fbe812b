/*
 * Adapts a plain block into a suspending error callback that ignores the Throwable it is given.
 */
package com.ralterix.videogallery.ui.activity.personal

class InvokeBlockCoroutine(private val block: () -> Unit) {
    suspend operator fun invoke(error: Throwable) = block()
}
