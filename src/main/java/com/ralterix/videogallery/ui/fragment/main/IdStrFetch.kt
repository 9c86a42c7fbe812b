/*
 * Wraps the IdStrRequest call in a lambda that ApiClientHelper.executeRequest runs, and returns
 * the Result it gives.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class IdStrFetch(private val idStr: String) {

    suspend fun fetch(): Result {
        return ApiClientHelper.executeRequest { IdStrRequest(idStr).request() }
    }
}
