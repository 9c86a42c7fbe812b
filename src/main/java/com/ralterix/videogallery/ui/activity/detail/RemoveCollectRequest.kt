package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client

class RemoveCollectRequest(private val id: String) {
    /**
     * Returns the client result directly, not wrapped by executeRequest.
     */
    suspend operator fun invoke() = client.removeCollect(
        hashMapOf("id" to id)
    )
}
