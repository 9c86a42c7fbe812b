/*
 * As a suspend function with no arguments, builds a VideoTypeRequestLambda from the keyword and
 * runs it through ApiClientHelper.executeRequest, returning its Result.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class SearchMovieLoader(private val keyword: String) : suspend () -> Result {
    override suspend fun invoke() = ApiClientHelper.executeRequest(
        VideoTypeRequestLambda(keyword)
    )
}
