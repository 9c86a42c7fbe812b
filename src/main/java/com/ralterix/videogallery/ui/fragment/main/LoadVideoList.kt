/*
 * Fetches a paged rating list through getRatingList inside executeRequest, always sending page and
 * pageSize.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun LoadVideoList(
    page: String,
    pageSize: String,
    videoTypeId: String?
) = ApiClientHelper.executeRequest {
    val params = HashMap<String, String>().apply {
        put("page", page)
        put("pageSize", pageSize)

        // A null videoTypeId is left out, which gives a two-key map.
        videoTypeId?.let {
            put("videoTypeId", it)
        }
    }
    ApiClientHelper.getClient().getRatingList(params)
}
