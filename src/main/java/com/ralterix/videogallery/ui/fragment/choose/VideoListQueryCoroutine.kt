/*
 * Builds the parameter map for the client's getVideoList call and returns its result; page,
 * pageSize and sortBy are always sent.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper
import java.util.HashMap

suspend fun VideoListQueryCoroutine(
    page: String,
    pageSize: String,
    videoTypeId: String?,
    typeId: String?,
    areaId: String?,
    yearId: String?,
    title: String?,
    sortType: String?,
    sortBy: String
) = run {
    val params: HashMap<String, String> = hashMapOf()
    params["page"] = page
    params["pageSize"] = pageSize
    // Null filters are left out of the map rather than sent as empty values; for example, with
    // only typeId = "3" the map holds page, pageSize, typeId and sortBy.
    videoTypeId?.let { params["videoTypeId"] = it }
    typeId?.let { params["typeId"] = it }
    areaId?.let { params["areaId"] = it }
    yearId?.let { params["yearId"] = it }
    title?.let { params["title"] = it }
    sortType?.let { params["sortType"] = it }
    params["sortBy"] = sortBy
    ApiClientHelper.getClient().getVideoList(params)
}
