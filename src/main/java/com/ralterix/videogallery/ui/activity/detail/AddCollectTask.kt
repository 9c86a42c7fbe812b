/*
 * Sends an add-collect call for one id through executeRequest, which wraps the client's reply as a
 * Result.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client
import com.ralterix.videogallery.net.ApiClientHelper.executeRequest
import com.ralterix.videogallery.net.Result

class AddCollectTask(
    private val id: String
) : suspend () -> Result {
    override suspend fun invoke(): Result = executeRequest {
        // The id travels as the only "id" entry of the map.
        client.addCollect(hashMapOf("id" to id))
    }
}
