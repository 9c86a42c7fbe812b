package com.ralterix.videogallery.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**

 * 封装安全协程调用工具函数
 * 1. 自动捕获协程作用域中的异常
 * 2. 支持成功/失败回调分离处理
 * 3. 在 IO 线程执行
 */

suspend fun SafeRunCoroutine(
    scope: suspend () -> Any?,
    onSuccess: suspend (Any?) -> Unit,
    onFailure: suspend (Throwable) -> Unit
) {
    // runCatching also catches CancellationException, so cancelling the caller ends up in
    // onFailure instead of propagating. Exceptions thrown by onSuccess itself are not caught here.
    runCatching {
        withContext(Dispatchers.IO) { scope() }
    }.onSuccess { result ->
        onSuccess(result)
    }.onFailure { throwable ->
        onFailure(throwable)

    }
}
