/*
 * Passes the fetch for the movie id to ApiClientHelper.executeRequest and returns what it yields.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class MovieDetailLoader(private val movieId: Int) {
    suspend fun load() = ApiClientHelper.executeRequest(
        MovieDetailFetch(movieId)::fetch
    )
}
