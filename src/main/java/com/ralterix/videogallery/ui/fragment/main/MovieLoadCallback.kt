package com.ralterix.videogallery.ui.fragment.main

/** The end of a rating list request: 0 loaded (the list shows), else failed (the empty view shows). */
class MovieLoadCallback(private val fragment: RatingListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
        // finishRefresh runs for both outcomes, so a refresh always ends.
        fragment.finishRefresh()
        if (kind == 0) {
            fragment.setLoadingState(false, false)
        } else {
            fragment.setLoadingState(true, true)
        }
    }
}
