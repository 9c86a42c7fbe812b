package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil

class MainClassificationFailureHandler(private val fragment: MainCliassificationFragment, private val index: Int) {
    operator fun invoke() {
        // Indices 1 and 3 both log HomeBanner and set isGroupD. Any index above 3 sets isGroupC,
        // so every index sets some flag.
        when (index) {
            0 -> {
                LogUtil.e(fragment.TAG, "HomeMovie获取失败")
                fragment.hasMore = true
            }

            1 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.isGroupD = true
            }

            2 -> {
                LogUtil.e(fragment.TAG, "HomeTab获取失败")
                fragment.isGroupB = true
            }

            3 -> {
                LogUtil.e(fragment.TAG, "HomeBanner获取失败")
                fragment.isGroupD = true
            }

            else -> {
                LogUtil.e(fragment.TAG, "MovieType获取失败")
                fragment.isGroupC = true
            }
        }
    }

}
