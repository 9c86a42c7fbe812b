/*
 * Routes a fetched response into the fragment by index. Index 0 stores it as the head movie, and
 * any other index replaces the fragment's items with the response's list. Each branch then logs
 * and raises its own ready flag.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieResp

class HomeDataHandler(private val fragment: LatestMainChildFragment, private val index: Int) {
    operator fun invoke(data: Any) {
        // If the data is not the type expected for the index, the cast throws ClassCastException
        // before any flag is set.
        when (index) {
            0 -> {
                fragment.headMovie = data as HomeHeadMovieResp
                LogUtil.e(fragment.TAG, "HomeHeadMovie获取成功")
                fragment.headMovieReady = true
            }

            else -> {
                val homeMovie = data as HomeMovieResp
                // 清空旧数据
                fragment.items.clear()
                // 添加加载到的数据
                fragment.items.addAll(homeMovie.list)
                LogUtil.e(fragment.TAG, "HomeMovie获取成功")
                fragment.moviesReady = true
            }
        }
    }

}
