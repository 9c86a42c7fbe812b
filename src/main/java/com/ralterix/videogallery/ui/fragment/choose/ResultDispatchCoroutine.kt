/*
 * Maps a network Result to one of two callbacks: SuccessResult passes its data to onSuccess, and
 * FailureResult and ErrorResult both call onFailure without arguments.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

/**
 * 结果分发：成功时回调数据，其余两种状态回调失败。
 */
suspend fun ResultDispatchCoroutine(
    result: Result,
    onSuccess: (Any?) -> Unit,
    onFailure: () -> Unit
) {
    when (result) {
        is SuccessResult -> onSuccess(result.data)
        is FailureResult -> onFailure()
        is ErrorResult -> onFailure()
    }
}
