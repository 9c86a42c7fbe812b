package com.ralterix.videogallery.ui.activity.detail

import android.widget.ImageView

/**
 * The detail heart's success step: kind 0 after a removal, any other kind after an add. The state
 * and the icon follow, and the toast tells which.
 */
class FavoriteToggleAction(
    private val activity: DetailActivity,
    private val collectImageView: ImageView?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Only kind 0 is a removal. The icon mirrors isFavorite, and a null view skips just the
        // icon.
        if (kind == 0) {
            activity.isFavorite = false
            collectImageView?.isSelected = false
            activity.postMessage("取消收藏成功")
        } else {
            activity.isFavorite = true
            collectImageView?.isSelected = true
            activity.postMessage("收藏成功")
        }
    }
}
