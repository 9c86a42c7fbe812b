package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.MovieResp
import kotlin.coroutines.Continuation

/** Success step of SearchViewModel.searchMovies: a found page goes to searchResult, then onSuccess runs; a refused or failed request runs onError. */
class SearchResultHandler(
    private val onSuccess: () -> Any?,
    private val viewModel: SearchViewModel,
    private val onError: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Any other result, null included, runs neither onSuccess nor onError.
        when (result) {
            is SuccessResult -> {
                // The page is stored before onSuccess runs, so onSuccess can read it from
                // searchResult. Null data stores null.
                viewModel.searchResult.value = result.data as MovieResp?
                onSuccess()
            }
            is FailureResult -> onError()
            is ErrorResult -> onError()
        }
    }
}
