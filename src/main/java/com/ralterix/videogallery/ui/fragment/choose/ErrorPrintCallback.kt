package com.ralterix.videogallery.ui.fragment.choose

/**
 * 处理网络请求错误或异常的回调，打印栈
 * @receiver Throwable
 * @param onError () -> Unit
 */
suspend fun Throwable.printErrorCallback(onError: () -> Unit){
    // The stack trace prints before onError, even if onError throws.
    printStackTrace()
    onError()
}
