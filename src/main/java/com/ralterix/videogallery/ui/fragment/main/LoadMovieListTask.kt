/*
 * Builds a query map of paging, filter and sort parameters and runs the getMovieList call inside
 * ApiClientHelper.executeRequest.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun LoadMovieListTask(
    page: String,
    pageSize: String,
    videoTypeId: String?,
    typeId: String?,
    areaId: String?,
    yearId: String?,
    title: String?,
    sortType: String,
    sortBy: String,
) = ApiClientHelper.executeRequest {
    val params = HashMap<String, String>().apply {
        put("page", page)
        put("pageSize", pageSize)
        // Null filters are left out of the map rather than sent as empty values; with only title
        // set, the map holds five keys.
        videoTypeId?.let {
            put("videoTypeId", it)
        }
        typeId?.let {
            put("typeId", it)
        }
        areaId?.let {
            put("areaId", it)
        }
        yearId?.let {
            put("yearId", it)
        }
        title?.let {
            put("title", it)
        }


        // Sort fields are required and are always added.
        put("sortType", sortType)
        put("sortBy", sortBy)
    }
    ApiClientHelper.getClient().getMovieList(params)
}
