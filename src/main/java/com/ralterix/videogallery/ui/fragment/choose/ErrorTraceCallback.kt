package com.ralterix.videogallery.ui.fragment.choose

/**
 * 处理网络请求错误或异常的回调，打印栈
 * @receiver Throwable  异常
 * @param onError () -> Unit  闭包（扩展函数的最后一个参数）
 */
suspend fun Throwable.traceErrorCallback(onError: () -> Unit){
    // The stack trace prints before onError, even if onError throws.
    printStackTrace()
    onError()
}
