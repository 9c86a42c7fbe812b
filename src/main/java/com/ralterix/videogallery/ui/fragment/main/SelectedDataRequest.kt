package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** Loads the recommended groups of the first home page as a HotMovieResp; a null tid is left out. */
class SelectedDataRequest(
    private val tid: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result {
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        val params = HashMap<String, String>()
        tid?.let { params["tid"] = it }
        ApiClientHelper.getClient().getHotMovies(params)
    }
}
