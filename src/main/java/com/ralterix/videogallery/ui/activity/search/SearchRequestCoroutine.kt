/*
 * Builds the query map for a paged movie search and sends it through the shared API client's
 * searchMovies call, returning the raw response untyped.
 */
package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.ApiClientHelper

// optional filters are only sent when present
suspend fun searchRequest(
    page: String,
    pageSize: String,
    videoTypeId: String?,
    typeId: String?,
    areaId: String?,
    yearId: String?,
    title: String?,
    sortType: String,
    sortBy: String
): Any? {
    // Paging and sorting keys are always set. For example, a call with only title non-null sends
    // five keys: page, pageSize, title, sortType and sortBy.
    val params: HashMap<String, String> = HashMap()
    params["page"] = page
    params["pageSize"] = pageSize
    if (videoTypeId != null) {
        params["videoTypeId"] = videoTypeId
    }
    if (typeId != null) {
        params["typeId"] = typeId
    }
    if (areaId != null) {
        params["areaId"] = areaId
    }
    if (yearId != null) {
        params["yearId"] = yearId
    }
    if (title != null) {
        params["title"] = title
    }
    params["sortType"] = sortType
    params["sortBy"] = sortBy
    return ApiClientHelper.client.searchMovies(params)
}
