/*
 * Completion callback for the search results fragment that ends the smart refresh layout's refresh
 * and load-more states, and sometimes notifies the fragment that data changed.
 */
package com.ralterix.videogallery.ui.activity.search

// index 0 only stops refresh and load-more; any other index also notifies the fragment
class SearchResultLambda(
    private val fragment: SearchResultFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.mViewBinding.smartRefreshLayout.finishRefresh()
                fragment.mViewBinding.smartRefreshLayout.finishLoadMore()
            }
            else -> {
                // Both finish calls run before onSearchDataChanged, so the layout is idle again by
                // the time the fragment reacts.
                fragment.mViewBinding.smartRefreshLayout.finishRefresh()
                fragment.mViewBinding.smartRefreshLayout.finishLoadMore()
                fragment.onSearchDataChanged()
            }
        }
    }
}
