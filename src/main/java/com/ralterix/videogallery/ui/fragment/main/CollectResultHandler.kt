/*
 * Turns a request Result into callbacks for a collect action: success runs onSuccess and then
 * broadcasts a CollectEvent on the default EventBus, while failure and error run only onDone.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import org.greenrobot.eventbus.EventBus

class CollectResultHandler(
    private val onSuccess: () -> Unit,
    private val itemIdText: String,
    private val onDone: () -> Unit
) {
    fun handle(it: Result) {
        when (it) {
            is SuccessResult -> {
                onSuccess()
                // itemIdText must parse as an Int; toInt() throws NumberFormatException otherwise,
                // after onSuccess has already run.
                EventBus.getDefault().post(CollectEvent(true, arrayListOf(itemIdText.toInt())))
            }

            is FailureResult, is ErrorResult -> {
                onDone()
            }
        }
    }
}
