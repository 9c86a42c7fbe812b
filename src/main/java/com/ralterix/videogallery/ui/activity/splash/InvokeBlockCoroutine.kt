package com.ralterix.videogallery.ui.activity.splash

/** Error handler that ignores the error and runs [block]. */
internal class InvokeBlockCoroutine(private val block: () -> Unit) : suspend (Throwable) -> Unit {

    /**
     * The error is never inspected or rethrown, so every failure leads to the same block.
     */
    override suspend fun invoke(error: Throwable) {
        block()
    }

}
