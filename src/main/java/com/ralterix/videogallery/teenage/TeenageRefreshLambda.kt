/*
 * Stops the refresh and load-more animations for TeenageFilmActivity, then updates the empty view:
 * type 0 marks a plain no-data state, and any other type marks a network error.
 */
package com.ralterix.videogallery.teenage

/**
 * TeenageFilmActivity 中结束刷新的 lambda 转发，按 type 区分处理
 */
class TeenageRefreshLambda(
    private val activity: TeenageFilmActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        if (type == 0) {
            activity.dataBinding.refreshLayout.finishRefresh()
            activity.dataBinding.refreshLayout.finishLoadMore()
            activity.updateEmptyView(hasData = false, isNetworkError = false)
        } else {
            activity.dataBinding.refreshLayout.finishRefresh()
            activity.dataBinding.refreshLayout.finishLoadMore()
            // While more items are loading, the empty view is left unchanged.
            if (!activity.isLoadingMore) {
                activity.updateEmptyView(true, isNetworkError = true)
            }
            activity.finishRefreshing()
        }
    }
}
