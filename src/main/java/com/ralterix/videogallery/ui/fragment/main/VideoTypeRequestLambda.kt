package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class VideoTypeRequestLambda(
    private val typeId: String
) {
    suspend operator fun invoke(): Result {
        val params = com.bytedance.pangle.e.O8u3007oO8u300788.Oo(Unit)
        // An empty typeId leaves the videoTypeId key out of the request entirely.
        if (typeId.isNotEmpty()) {
            params["videoTypeId"] = typeId
        }
        return ApiClientHelper.getClient().getMovieTypes(params)
    }
}
