package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Sends a CheckCollectRequest for the id and returns its untyped result, so callers must cast it.
 */
internal suspend fun fetchDetailCoroutine(movieId: String): Any? =
    ApiClientHelper.executeRequest(
        CheckCollectRequest(movieId, null)
    )
