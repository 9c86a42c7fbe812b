/*
 * CollectIdsCoroutine reacts to the result of a collect request. On success it posts a
 * CollectEvent for the chosen ids. On failure or error it calls onFinished.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import org.greenrobot.eventbus.EventBus

class CollectIdsCoroutine(val onLoading: () -> Unit, val selectedIds: String, val onFinished: () -> Unit) {

    var result: Result? = null

    fun collect(){
        // Copying result into a local allows the smart cast even though the property is a mutable
        // var. A null result does nothing.
        when (val result = result) {
            is SuccessResult -> {
                onLoading()
                // selectedIds must be comma-separated integers: "3,15" becomes [3, 15]. Any piece
                // that does not parse, such as an empty string, makes toInt throw.
                val ids = selectedIds.split(",").map { it.toInt() }
                EventBus.getDefault().post(CollectEvent(false,ArrayList(ids)))
            }
            is FailureResult -> {
                onFinished()
            }
            is ErrorResult -> {
                // 处理其他错误
                onFinished()
            }
            null -> {}
        }
    }
}
