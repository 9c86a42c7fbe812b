package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/**
 * All arguments are strings passed through in order; the class only delays building and
 * running searchRequest until it is invoked.
 */
class SearchRequestLambda(private val page: String, private val limit: String, private val keyword: String?, private val videoTypeId: String?, private val area: String?, private val year: String?, private val language: String?, private val sort: String, private val extra: String) : suspend () -> Result {
    override suspend operator fun invoke(): Result = ApiClientHelper.executeRequest {
        searchRequest(
        page, limit, keyword,
        videoTypeId, area, year, language, sort, extra
        )
    }
}
