package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.bean.MovieResp

/**
 * The Kotlin call form of SearchViewModel.searchMoviesWithDefaults with named arguments (the happy
 * flavour's top list): keyword left out, sort "id"/"desc"; the found page goes to onSuccess and its
 * titles to onHz.
 */
fun SearchViewModel.searchMovies(
    currentPage: String = "1",
    limit: String = "30",
    onSuccess: (MovieResp?) -> Unit = {},
    onHz: (List<String>) -> Unit = {}
) {
    // The lambda reads the page from searchResult instead of taking it as an argument. onHz gets
    // an empty list when the page or its list is null.
    SearchViewModel.searchMoviesWithDefaults(this, currentPage, limit, null, {
        val data = searchResult.value
        onSuccess(data)
        onHz(data?.list?.map { it.title } ?: emptyList())
    }, {}, 64 or 128 or 256)
}
