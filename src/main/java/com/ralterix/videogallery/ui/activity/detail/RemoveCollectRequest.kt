/*
 * Asks the client to remove the collect for one id and returns its raw, untyped reply.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.client

class RemoveCollectRequest(private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.removeCollect(
        hashMapOf("id" to id)
    )
}
