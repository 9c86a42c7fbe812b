/*
 * Reacts to the outcome of a load or favorite action on the latest-movies fragment, chosen by
 * index. Indices 0 and 1 log a fetch failure and still set the head-movie or movie ready flag.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

class LatestLoadFailureHandler(private val fragment: LatestMainChildFragment, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        when (index) {
            0 -> {
                LogUtil.e(fragment.TAG, "HomeHeadMovie获取失败")
                fragment.headMovieReady = true
            }

            1 -> {
                LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                fragment.moviesReady = true
            }

            // Indices 2 to 4 toast unfavorite success, unfavorite failure and favorite success;
            // any other index, negatives included, toasts favorite failure.
            2 -> {
                fragment.showToast("取消收藏成功")
            }

            3 -> {
                fragment.showToast("取消收藏失败")
            }

            4 -> {
                fragment.showToast("收藏成功")
            }

            else -> {
                fragment.showToast("收藏失败")
            }
        }
    }

}
