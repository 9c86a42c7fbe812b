/*
 * Runs the video list query through ApiClientHelper.executeRequest with the same arguments,
 * returning the outcome typed as Any?, so callers must cast it.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun VideoListFetchCoroutine(
    page: String,
    pageSize: String,
    videoTypeId: String?,
    typeId: String?,
    areaId: String?,
    yearId: String?,
    title: String?,
    sortType: String?,
    sortBy: String
): Any? = ApiClientHelper.executeRequest {
    VideoListQueryCoroutine(page, pageSize, videoTypeId, typeId, areaId, yearId, title, sortType, sortBy)
}
