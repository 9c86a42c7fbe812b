package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class SearchMovieLoader(private val keyword: String) {
    /**
     * Wraps a VideoTypeRequestLambda for the keyword in ApiClientHelper.executeRequest.
     */
    suspend fun load() = ApiClientHelper.executeRequest(
        VideoTypeRequestLambda(keyword)
    )
}
