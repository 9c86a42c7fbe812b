/*
 * Sends the id string as the single idStr parameter to the client's getMovieTypes call and returns
 * the raw response untyped.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class IdStrRequest(private val idStr: String) {

    suspend fun request(): Any? {
        val params = HashMap<String, String>()
        params["idStr"] = idStr
        return ApiClientHelper.getClient().getMovieTypes(params)
    }
}
