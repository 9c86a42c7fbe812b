/*
 * Asks the client for the collect status of one id and returns its raw, untyped reply.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client

class CheckCollectRequest(private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.checkCollect(
        hashMapOf("id" to id)
    )
}
