package com.ralterix.videogallery.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**

 * 封装安全协程调用工具函数
 * 1. 自动捕获协程作用域中的异常
 * 2. 支持成功/失败回调分离处理
 * 3. 在 IO 线程执行
 */

suspend fun SafeRunCoroutine(
    block: suspend () -> Any?,
    onSuccess: suspend (Any?) -> Unit,
    onFailure: suspend (Throwable) -> Unit
) {
    // runCatching also catches CancellationException; it is thrown on, so cancelling the caller
    // propagates instead of reaching onFailure. Exceptions thrown by onSuccess itself are not caught here.
    runCatching {
        withContext(Dispatchers.IO) { block() }
    }.onSuccess { result ->
        onSuccess(result)
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        onFailure(throwable)

    }
}
