/*
 * Refreshes the teenage-mode clock on a TeenageModeManager from a current-time request, then
 * invokes the callback exactly once.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeenageModeRefresher(val manager: TeenageModeManager, val callback: () -> Unit) {
    suspend fun refresh() {
        // The fetch runs on IO. Both outcomes set useSystemTime before calling the callback, so the
        // callback sees the updated state.
        runCatching {
            withContext(Dispatchers.IO) { fetchTeenageData() }
        }.onSuccess { result ->
            if (result is SuccessResult) {
                // The result data must be a numeric String; for example, "42" sets mockTime to 42
                // and turns off useSystemTime.
                manager.mockTime = (result.data as String).toLong()
                manager.useSystemTime = false
            } else {
                // A null result or any non-success result falls back to system time, and a thrown
                // exception does the same in onFailure.
                manager.useSystemTime = true
            }
            callback()
        }.onFailure {
            manager.useSystemTime = true
            callback()
        }
    }

    private suspend fun fetchTeenageData(): Result? {
        return ApiClientHelper.executeRequest { currentTimeRequest() }
    }
}
