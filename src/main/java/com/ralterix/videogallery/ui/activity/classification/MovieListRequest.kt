package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * All values are sent as strings; the nullable filters are omitted from the query when null. A
 * groupId asks for that home group's films.
 */
class MovieListRequest(
    val page: String,
    val pageSize: String,
    val videoTypeId: String?,
    val typeId: String?,
    val areaId: String?,
    val yearId: String?,
    val title: String?,
    val sortType: String,
    val sortBy: String,
    val groupId: String? = null
) {

    /**
     * Return type is Any?, so callers must cast the response themselves.
     */
    suspend fun load(): Any? {
        return ApiClientHelper.client.getMovieList(HashMap<String, String>().apply {
            put("page", page)
            put("pageSize", pageSize)
            // A null filter leaves the key out entirely rather than sending an empty value.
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
            groupId?.let {
                put("groupId", it)
            }
            // sortType and sortBy are always sent, unlike the optional filters.
            put("sortType", sortType)
            put("sortBy", sortBy)
        })
    }
}
