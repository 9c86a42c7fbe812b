/*
 * Wraps the URL in a QueryRequest and suspends until ApiClientHelper.executeRequest returns,
 * passing its untyped result straight back.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class NetRequestLambda {
    suspend fun netRequestLambda(url: String) : Any? {
        return ApiClientHelper.executeRequest(
            QueryRequest(url)
        )
    }
}
