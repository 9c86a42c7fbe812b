package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Runs the detail request inside ApiClientHelper.executeRequest; videoId is passed on unchanged.
 */
suspend fun VideoDetailLoadCoroutine(videoId: String): Any? = ApiClientHelper.executeRequest {
    VideoDetailRequestCoroutine(videoId)
}
