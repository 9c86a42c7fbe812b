package com.ralterix.videogallery.ui.fragment.main

import kotlin.coroutines.Continuation

/** One ranking category's movies (a RankMovieResp), as RankingListFragment asks for them. */
class RankingListRequest(
    private val cateId: String,
    private val cateType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    /**
     * cateId and cateType are passed to CategoryMoviesLoader unchanged, and the result is returned
     * untyped.
     */
    override suspend fun invoke(): Any? = CategoryMoviesLoader(cateId, cateType).load()
}
