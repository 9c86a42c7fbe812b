package com.ralterix.videogallery.base

import kotlinx.coroutines.CoroutineScope

/** The coroutine body of [BaseViewModel.launchCoroutine]: the block on IO, then its success or failure callback. */
class LaunchCoroutineTask<T>(
    private val block: suspend () -> T,
    private val onSuccess: suspend (T) -> Unit,
    private val onFailure: suspend (Throwable) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast is unchecked because T is erased, so a value of the wrong type fails only where
     * onSuccess uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        SafeRunCoroutine({ block() }, { onSuccess(it as T) }, onFailure)
    }
}
