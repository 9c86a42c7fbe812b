/*
 * Reacts to a favorites request result. On success it runs the loading callback and posts a
 * CollectEvent with the parsed ids. Failure or error only runs the finish callback.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import org.greenrobot.eventbus.EventBus

class CollectFavoritesHandler(
    private val onLoading: () -> Unit,
    private val ids: String,
    private val onFinish: () -> Unit
) {

    fun handle(result: Result) {
        if (result is SuccessResult) {
            onLoading()
            val list = ArrayList<Int>()
            // ids must be comma-separated integers, because an empty or non-numeric piece makes
            // toInt throw.
            ids.split(",").forEach {
                list.add(it.toInt())
            }
            EventBus.getDefault().post(CollectEvent(false, list))
        }
        if (result is FailureResult) {
            onFinish()
        }
        if (result is ErrorResult) {
            onFinish()
        }
    }
}
