/*
 * Builds the category movies call, sending cateId and cateType as a two-key map to
 * getCategoryMovies.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class CategoryMoviesRequest(
    private val cateId: String,
    private val cateType: String
) {
    suspend fun request() = ApiClientHelper.getClient().getCategoryMovies(
        hashMapOf("cateId" to cateId, "cateType" to cateType)
    )
}
