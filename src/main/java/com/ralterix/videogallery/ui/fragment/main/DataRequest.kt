package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

class DataRequest(private val idStr: String) {

    /**
     * Runs a LoadTabContent request for this id through the shared request executor.
     */
    suspend fun request(): Result {
        return ApiClientHelper.executeRequest(LoadTabContent(idStr))
    }
}
