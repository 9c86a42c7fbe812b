/*
 * Requests the movie list from the API client, sending the limit only when one is given.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class LimitedMovieFetch(private val limit: String?) {
    suspend fun fetch(): Any? {
        val body = HashMap<String, String>()
        // A null limit sends an empty body with no limit key.
        if (limit != null) {
            body["limit"] = limit
        }
        return ApiClientHelper.getClient().getMovieList(body)
    }

}
