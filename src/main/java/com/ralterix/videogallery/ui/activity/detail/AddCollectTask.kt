package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client
import com.ralterix.videogallery.net.ApiClientHelper.executeRequest

class AddCollectTask(
    private val id: String
) {
    /**
     * Sends id under the "id" key, run through executeRequest.
     */
    suspend operator fun invoke() = executeRequest {
        client.findMovie(hashMapOf("id" to id))
    }
}
