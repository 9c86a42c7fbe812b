package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** A ranking list's answer: its data to [onSuccess], a failure or error to [onFailure]. */
class RankingListSuccess(
    private val onSuccess: (Any?) -> Any?,
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        ApiResultDispatcher({ onSuccess(it) }, onFailure)(result as Result)
    }
}
