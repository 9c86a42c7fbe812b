/*
 * Starts one coroutine per call in viewModelScope, so it is cancelled when the ViewModel is
 * cleared; LaunchCoroutineTask receives the block and both callbacks.
 */
package com.ralterix.videogallery.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun <T> launchCoroutine(block: suspend () -> T, onSuccess: suspend (T) -> Unit, onFailure: suspend (Throwable) -> Unit) {
        viewModelScope.launch(block = LaunchCoroutineTask(block, onSuccess, onFailure))
    }
}
