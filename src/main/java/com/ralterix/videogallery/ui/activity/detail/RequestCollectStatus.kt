package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/**
 * Sends a CheckCollectRequest for the id and returns its result.
 */
internal suspend fun requestCollectStatus(movieId: String): Result =
    ApiClientHelper.executeRequest(
        CheckCollectRequest(movieId)
    )
