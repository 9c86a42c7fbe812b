/*
 * Handles three actions chosen by kind: 0 applies a movie-list response to the activity's adapter,
 * 1 closes the activity, and any other value opens search with an empty query.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher

/**
 * 分类页面的回调：0 处理影片列表结果，1 为返回，其余为打开搜索
 */
class ClassificationToolbarAction(val activity: ClassificationActivity,
                             val kind: Int) : (Any?) -> Unit {
    /**
     * kind 0 expects the response to be a MovieResp or null; any other type throws ClassCastException on the
     * cast.
     */
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // A null response, or one with a null list, still calls setData with an empty
                // list.
                val movieResp = response as MovieResp?
                activity.adapter?.setData(
                    movieResp?.list ?: arrayListOf(),
                    activity.refreshing
                )
                // A null adapter also counts as empty here, so the empty view is shown.
                if ((activity.adapter?.movies ?: arrayListOf()).isEmpty()) {
                    activity.showEmptyState(isEmpty = true, showEmptyView = true)
                }
                activity.postHideLoading()
                activity.loading = false
            }
            1 -> {
                activity.finish()
            }
            else -> {
                ActivityLauncher.launchSearch(activity, "")
            }
        }
    }
}
