package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.ui.activity.detail.FavoriteIdRequest

class CollectionToggleRequest(private val keyword: String) {
    /**
     * The keyword is passed to FavoriteIdRequest unchanged, even when it is empty.
     */
    suspend fun send() = ApiClientHelper.executeRequest(
        FavoriteIdRequest(keyword)::invoke
    )
}
