/*
 * Handles two TeenageFilmActivity callbacks chosen by type: code 0 feeds a movie response into the
 * adapter, and any other code opens the password screen with mode 2.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp

/**
 * TeenageFilmActivity 中的 lambda 转发，按 type 区分：影片列表结果 / 进入密码页
 */
class TeenageFilmLambda(
    private val activity: TeenageFilmActivity,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        if (type == 0) {
            val response = t as MovieResp?
            val movies = response?.list ?: mutableListOf<MovieBean>()
            activity.movieAdapter?.setData(movies, activity.isLoadingMore)
            val moviesList = activity.movieAdapter?.movies ?: mutableListOf()
            if (moviesList.isEmpty()) {
                activity.updateEmptyView(true, isNetworkError = true)
            }
            activity.finishRefreshing()
        } else {
            TeenagePasswordActivity.start(activity, 2)
        }
    }
}
