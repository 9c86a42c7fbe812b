package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.databinding.ActivityTeenageFilmBinding

/**
 * TeenageFilmActivity 中结束刷新的 lambda 转发，按 type 区分处理
 */
class TeenageRefreshLambda(
    private val activity: TeenageFilmActivity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        // Both types stop the refresh and load-more indicators first.
        if (type == 0) {
            (activity.dataBinding as ActivityTeenageFilmBinding).refreshLayout.finishRefresh()
            (activity.dataBinding as ActivityTeenageFilmBinding).refreshLayout.finishLoadMore()
            activity.updateEmptyView(hasData = false, isNetworkError = false)
        } else {
            (activity.dataBinding as ActivityTeenageFilmBinding).refreshLayout.finishRefresh()
            (activity.dataBinding as ActivityTeenageFilmBinding).refreshLayout.finishLoadMore()
            // During load-more the error view is not shown, so the current view stays as it is.
            if (!activity.isLoadingMore) {
                activity.updateEmptyView(true, isNetworkError = true)
            }
            activity.finishRefreshing()
        }
    }
}
