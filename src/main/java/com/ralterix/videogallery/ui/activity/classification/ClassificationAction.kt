/*
 * Turns a numeric id into one UI step for the classification screen, so each step can be passed to
 * helpers and dialogs as a plain callback. Ids 0 and 1 close out a movie-list request, ids 2 and 3
 * handle the type lookup, id 4 closes the screen, and any other id, such as 5, offers a retry. Ids
 * 3 and 5 feed each other: a failed lookup opens the dialog, and its retry runs id 3 again with 5
 * as the failure path.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper

// Function0 实现类
class ClassificationAction(
    private val activity: ClassificationActivity,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Id 0 stops both refresh-layout animations and shows the grid. It leaves the loading flag
        // as it is.
        when (actionId) {
            0 -> {
                activity.dataBinding.refreshLayout.finishRefresh()
                activity.dataBinding.refreshLayout.finishLoadMore()
                activity.showEmptyState(false, false)
            }
            1 -> {
                activity.dataBinding.refreshLayout.finishRefresh()
                activity.dataBinding.refreshLayout.finishLoadMore()
                // After a failed load-more, the rows already loaded stay visible and the page goes
                // back, so the next load-more asks for the failed page again.
                if (!activity.refreshing) {
                    // A failed page-1 load hides the grid and shows the empty view.
                    activity.showEmptyState(true, true)
                } else {
                    // Clearing lastPage as well lets the repeat check in loadMovies pass. Example:
                    // page 3 fails, page drops to 2, the next load-more raises it to 3, and
                    // lastPage -1 no longer matches.
                    activity.page--
                    activity.lastPage = -1
                }
                activity.postHideLoading()
                // Clearing the flag lets the next loadMovies call send a request instead of only
                // stopping the animations.
                activity.loading = false
            }
            2 -> {
                activity.postHideLoading()
                TypeAndTabHelper.getChooseTabs(TabsLoadedCallback(0, activity))
            }
            3 -> {
                activity.postShowLoading(null)
                TypeAndTabHelper.initAllMovieTypeByVideoType(
                    activity.videoTypeId,
                    ClassificationAction(activity, 2),
                    ClassificationAction(activity, 5)
                )
            }
            4 -> {
                activity.finish()
            }
            else -> {
                activity.postHideLoading()
                DialogHelper.showAskDialog(
                    activity,
                    "网络异常，是否重新加载？",
                    ClassificationAction(activity, 3),
                    ClassificationAction(activity, 4),
                    "重新加载"
                )
            }
        }
    }
}
