package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * All arguments are nullable strings passed through in order; the class only delays building and
 * running SearchRequestCoroutine until it is invoked.
 */
class SearchRequestLambda(private val page: String?, private val limit: String?, private val keyword: String?, private val videoTypeId: String?, private val area: String?, private val year: String?, private val language: String?, private val sort: String?, private val extra: String?) {
    suspend operator fun invoke(): Any = ApiClientHelper.executeRequest(
        SearchRequestCoroutine(
        page, limit, keyword,
        videoTypeId, area, year, language, sort, extra
        )
    )
}
