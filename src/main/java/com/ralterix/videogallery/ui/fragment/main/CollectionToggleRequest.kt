package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class CollectionToggleRequest(private val keyword: String) {
    /**
     * The keyword is passed to CollectionRequest unchanged, even when it is empty.
     */
    suspend fun send() = ApiClientHelper.executeRequest(
        CollectionRequest(keyword)
    )
}
