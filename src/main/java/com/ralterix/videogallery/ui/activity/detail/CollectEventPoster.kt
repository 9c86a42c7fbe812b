/*
 * Handles the Result of a collect call: success runs onStart and then posts a CollectEvent built
 * from the ids, while failure or error runs onFinish instead.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.SuccessResult
import org.greenrobot.eventbus.EventBus

class CollectEventPoster(
    private val onStart: () -> Unit,
    private val ids: String,
    private val onFinish: () -> Unit
) : suspend (Result) -> Unit {
    override suspend fun invoke(response: Result) {
        if (response is SuccessResult) {
            // onStart runs before the ids are parsed, so a piece toInt rejects, such as "7 " with
            // a space, throws after it.
            onStart()
            // ids is a comma-separated list of numeric ids
            EventBus.getDefault().post(
                CollectEvent(false, ArrayList(ids.split(",").map { it.toInt() }))
            )
        }
        // Success never reaches onFinish.
        if (response is FailureResult) onFinish()
        if (response is ErrorResult) onFinish()
    }
}
