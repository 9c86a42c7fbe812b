/*
 * Holds the arguments of one paged video-type request. When invoked as a suspend function, it
 * passes them unchanged to LoadMovieListTask and returns that Result. Unlike the filter tab's
 * request, sortType cannot be null here, and the continuation argument is ignored.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** One page of a video type's movies, as MainViewModel.requestPagedVideos asks for it. */
class PagedVideosRequest(
    private val page: String,
    private val pageSize: String,
    private val videoTypeId: String?,
    private val typeId: String?,
    private val areaId: String?,
    private val yearId: String?,
    private val title: String?,
    private val sortType: String,
    private val sortBy: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result {
    override suspend fun invoke(): Result =
        LoadMovieListTask(page, pageSize, videoTypeId, typeId, areaId, yearId, title, sortType, sortBy)
}
