package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper.client

/**
 * url is used whole, with an empty parameter map, and the response is returned untyped.
 */
class QueryRequest(private val url: String) : suspend () -> Any? {
    /** A plain GET of the given url, no parameters. */
    override suspend fun invoke(): Any? = client.getCurrentTime(url, hashMapOf())
}
