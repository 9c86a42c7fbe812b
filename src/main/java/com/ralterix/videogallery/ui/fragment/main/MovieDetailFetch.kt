/*
 * Sends the movie id as a string under the "id" key to the client's getMovieTypes call and returns
 * its result.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class MovieDetailFetch(private val movieId: Int) {
    suspend fun fetch(): Any? {
        val body = HashMap<String, String>()
        body["id"] = movieId.toString()
        return ApiClientHelper.getClient().getMovieTypes(body)
    }

}
