package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** Loads the tabs placed at one position (the home tab list) as a HomeTabResp. */
class TabListRequest(
    private val position: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result {
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        ApiClientHelper.getClient().getHomeTabNew(hashMapOf("position" to position))
    }
}
