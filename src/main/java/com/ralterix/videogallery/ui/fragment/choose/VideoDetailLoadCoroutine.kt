/*
 * Fetches one video's detail by id, running VideoDetailRequestCoroutine through
 * ApiClientHelper.executeRequest and returning its Result.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

suspend fun VideoDetailLoadCoroutine(videoId: String): Result = ApiClientHelper.executeRequest {
    VideoDetailRequestCoroutine(videoId)
}
