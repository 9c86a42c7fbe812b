/*
 * Handles the result of a favourite request on the video detail page as a suspend function that
 * takes a Result. A SuccessResult runs onSuccess and then posts a CollectEvent to the default
 * EventBus. A FailureResult or an ErrorResult runs onFailure, and any other Result subtype does
 * nothing.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import org.greenrobot.eventbus.EventBus

/**
 * 视频详情页收藏逻辑
 */
class DetailFavoriteCollector(
    private val onSuccess: () -> Unit,
    private val idText: String,
    private val onFailure: () -> Unit
) : suspend (Result) -> Unit {
    /**
     * The event carries true and a one-element list holding idText parsed as an Int; a non-numeric
     * idText throws NumberFormatException after onSuccess has already run.
     */
    override suspend fun invoke(response: Result) {
        if (response is SuccessResult) {
            onSuccess()
            //发送消息
            EventBus.getDefault().post(
                CollectEvent(
                    true,
                    arrayListOf(
                        idText.toInt()
                    )
                )
            )
        }
        if (response is FailureResult) {
            onFailure()
        }
        if (response is ErrorResult) {
            onFailure()
        }
    }
}
