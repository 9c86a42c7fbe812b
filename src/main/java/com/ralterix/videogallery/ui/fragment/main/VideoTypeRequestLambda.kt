/*
 * A suspend request for movie types through the shared API client.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class VideoTypeRequestLambda(
    private val typeId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val params = hashMapOf<String, String>()
        // An empty typeId sends no videoTypeId key at all, rather than an empty one.
        if (typeId.isNotEmpty()) {
            params["videoTypeId"] = typeId
        }
        return ApiClientHelper.getClient().getMovieTypes(params)
    }
}
