package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.CollectResp
import org.greenrobot.eventbus.EventBus

/**
 * Handles the favourites list fetched after a sign-in: posts its ids with [isCollect], then runs
 * [onFinish] whatever the result was.
 */
class CollectResultCoroutine(
    private val isCollect: Boolean,
    private val onFinish: () -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result is SuccessResult) {
            val ids = ArrayList<Int>()
            // An empty list still posts an event, with no ids.
            for (item in (result.data as CollectResp).list) {
                ids.add(item.id)
            }
            EventBus.getDefault().post(CollectEvent(isCollect, ids))
        }
        // Runs after any post, on success or not.
        onFinish()
    }
}
