/*
 * Adapts a plain block into a suspending error callback that ignores the Throwable.
 */
package com.ralterix.videogallery.ui.activity.personal

class RunBlockCoroutine(private val block: () -> Unit) {
    suspend operator fun invoke(error: Throwable) = block()
}
