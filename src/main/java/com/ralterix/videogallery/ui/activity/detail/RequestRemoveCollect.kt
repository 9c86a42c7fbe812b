package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/**
 * Sends a RemoveCollectRequest for the id and returns its result.
 */
internal suspend fun requestRemoveCollect(movieId: String): Result =
    ApiClientHelper.executeRequest(
        RemoveCollectRequest(movieId)
    )
