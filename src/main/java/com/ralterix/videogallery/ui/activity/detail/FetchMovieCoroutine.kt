package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Sends a RemoveCollectRequest for the id and returns its untyped result, so callers must cast it.
 */
internal suspend fun fetchMovieCoroutine(movieId: String): Any? =
    ApiClientHelper.executeRequest(
        RemoveCollectRequest(movieId, null)
    )
