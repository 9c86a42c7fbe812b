/*
 * Fetches one category's movies by passing a bound CategoryMoviesRequest.request to
 * ApiClientHelper.executeRequest.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

class CategoryMoviesLoader(private val cateId: String, private val cateType: String) {
    suspend fun load(): Any? {
        return ApiClientHelper.executeRequest(CategoryMoviesRequest(cateId, cateType)::request)
    }
}
