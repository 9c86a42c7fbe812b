/*
 * Prints the exception's stack trace, then runs fallback once.
 */
package com.ralterix.videogallery.ui.fragment.choose

/**
 * 错误处理协程：打印异常后执行回退回调。
 */
suspend fun ErrorHandlerCoroutine(exception: Throwable, fallback: () -> Unit) {
    exception.printStackTrace().also { fallback() }
}
