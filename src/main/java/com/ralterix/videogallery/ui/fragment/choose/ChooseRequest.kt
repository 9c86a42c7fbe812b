/*
 * Wraps one filtered-list page request as a suspend function. The values captured at construction
 * are passed unchanged, all as strings, to VideoListFetchCoroutine when it is invoked, and the
 * continuation argument is ignored.
 */
package com.ralterix.videogallery.ui.fragment.choose

import kotlin.coroutines.Continuation

/** One page of the filtered video list, as ChooseViewModel.loadList asks for it. */
class ChooseRequest(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String?,
    private val typeId: String?,
    private val areaId: String?,
    private val yearId: String?,
    private val title: String?,
    private val sortType: String?,
    private val sortBy: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        VideoListFetchCoroutine(page, pageSize, videoTypeId, typeId, areaId, yearId, title, sortType, sortBy)
}
