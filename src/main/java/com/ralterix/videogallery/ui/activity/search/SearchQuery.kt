package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/**
 * The hot-search request of the search page; the titles of the movies it answers become the hot
 * words. videoTypeId is sent only when given.
 */
class SearchQuery(private val videoTypeId: String?) : suspend () -> Result {
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        val params = HashMap<String, String>()
        // When videoTypeId is null the key is left out entirely, rather than sent empty.
        if (videoTypeId != null) {
            params["videoTypeId"] = videoTypeId
        }
        ApiClientHelper.client.getHotSearch(params)
    }
}
