/*
 * Turns a collect request's Result into callbacks: SuccessResult runs onSuccess, then posts
 * CollectEvent(true, [id]) on the default EventBus; FailureResult and ErrorResult both run
 * onFailure; any other Result does nothing.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult

import org.greenrobot.eventbus.EventBus

/**
 * 收藏操作的结果处理器
 * @param result Result
 */
suspend fun handleCollectResult(
    result: Result,
    collectId: String,   //收藏的视频id
    onSuccess: () -> Unit,
    onFailure: () -> Unit
){
    if(result is SuccessResult){
        onSuccess()
        // collectId must be numeric: toInt throws NumberFormatException otherwise, after onSuccess
        // has already run.
        EventBus.getDefault().post(CollectEvent(true, arrayListOf(collectId.toInt())))
    }
    if(result is FailureResult){
        onFailure()
    }
    if(result is ErrorResult){
        onFailure()
    }
}
