package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client

/**
 * The movie id is sent as the request's only "id" field.
 */
class FavoriteIdRequest(private val id: String) {
    /**
     * Adds the movie id to the user's favourites; the client result returns directly.
     */
    suspend operator fun invoke() = client.addCollect(
        hashMapOf("id" to id)
    )
}
