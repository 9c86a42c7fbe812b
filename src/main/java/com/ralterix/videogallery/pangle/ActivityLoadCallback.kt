package com.ralterix.videogallery.pangle

import android.content.Intent
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity

/**
 * The callback a screen hands to the ad loaders. type tells the screen (0 the main screen, 1 the
 * movie detail, 5 a list row, else the My tab) and owner is that screen; RewardAdCallback reads both
 * after a reward video, and the loaders call onFailure when no ad is shown.
 */
class ActivityLoadCallback(val type: Int, val owner: Any) : AdCallback {
    /**
     * Only type 1 acts on a failure. The main screen, list rows and the My tab get nothing here.
     */
    fun onFailure(message: String) {
        when (type) {
            // No reward video: the movie plays at once, its jump_url opens in the web view.
            1 -> {
                // The cast throws if a type-1 callback is built with an owner that is not a
                // DetailActivity.
                val detailActivity = owner as DetailActivity
                // The loading view is hidden before the web page opens over this screen.
                detailActivity.postHideLoading()
                // orEmpty keeps the extra a String even before movieDetail is loaded.
                detailActivity.startActivity(
                    Intent(detailActivity, WebViewActivity::class.java)
                        .putExtra("url", detailActivity.movieDetail?.jump_url.orEmpty())
                )
            }
        }
    }
}
