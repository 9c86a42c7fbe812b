/*
 * Runs one ItemsRequest for the stored id string through ApiClientHelper.executeRequest and
 * returns its Result.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class DataFetch(private val idStr: String) {

    suspend fun fetch(): Result {
        return ApiClientHelper.executeRequest(ItemsRequest(idStr))
    }
}
