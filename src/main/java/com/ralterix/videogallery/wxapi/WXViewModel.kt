package com.ralterix.videogallery.wxapi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import kotlinx.coroutines.launch

class WXViewModel : BaseViewModel() {
    /** The state of the last request started by the three-part launchCoroutine. */
    val requestState = MutableLiveData<Any>()

    /**
     * Runs [httpRequest]; the state is [loadingAction]'s while it runs and [errorAction]'s when it
     * failed.
     */
    fun launchCoroutine(
        httpRequest: suspend () -> Any?,
        loadingAction: () -> LoadingState,
        errorAction: (String?) -> ErrorState
    ) {
        // The loading state is set before the request starts, so observers always see it first.
        val loading = loadingAction()
        requestState.value = loading
        viewModelScope.launch {
            val result = try {
                httpRequest()
            } catch (e: Exception) {
                ErrorResult(e)
            }
            // A FailureResult or a thrown exception becomes errorAction's state. Any other result,
            // null included, ends loading under the same messageAction.
            requestState.value = when (result) {
                is FailureResult -> errorAction(result.errorMsg)
                is ErrorResult -> errorAction(result.throwable.message)
                else -> LoadingState(false, loading.messageAction)
            }
        }
    }
}
