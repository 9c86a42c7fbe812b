package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client

class CheckCollectRequest(private val id: String) {
    /**
     * Sends id under the "id" key; the client result returns directly.
     */
    suspend operator fun invoke() = client.checkCollect(
        hashMapOf("id" to id)
    )
}
