/*
 * Handles a failed fetch for the classification fragment by logging which request failed and
 * setting that request's ready flag, chosen by index. A failure therefore still marks its part as
 * ready.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

class MainClassificationFailureHandler(private val fragment: MainClassificationFragment, private val index: Int) {
    operator fun invoke() {
        // Indices 1 and 3 both log HomeBanner and set bannerReady. Any index above 3 sets movieTypeReady,
        // so every index sets some flag.
        when (index) {
            // Index 0 covers the movie list and sets moviesReady.
            0 -> {
                LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                fragment.moviesReady = true
            }

            1 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.bannerReady = true
            }

            2 -> {
                LogUtil.e(fragment.TAG, "HomeTab获取失败")
                fragment.tabsReady = true
            }

            3 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.bannerReady = true
            }

            else -> {
                LogUtil.e(fragment.TAG, "MovieType获取失败")
                fragment.movieTypeReady = true
            }
        }
    }

}
