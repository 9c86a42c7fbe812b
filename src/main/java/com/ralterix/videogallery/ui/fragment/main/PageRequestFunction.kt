package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class PageRequestFunction(
    private val pageKey: String,
    private val pageSize: String,
    private val videoTypeId: String
) {
    /**
     * All three arguments go out as strings, e.g. page "1", size "30".
     */
    suspend operator fun invoke(): Any {
        return ApiClientHelper.executeRequest(LoadVideoList(pageKey, pageSize, videoTypeId))
    }
}
