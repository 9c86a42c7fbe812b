package com.ralterix.videogallery.ui.fragment.choose

/**
 * 处理网络请求错误或异常的回调，打印栈
 * @receiver Throwable 异常
 * @param onError () -> Unit     处理错误的闭包，返回 Unit
 */
suspend fun Throwable.logErrorCallback(onError: () -> Unit){
    // The stack trace prints before onError, even if onError throws.
    printStackTrace()
    onError()
}
