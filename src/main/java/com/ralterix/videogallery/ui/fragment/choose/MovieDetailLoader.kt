/*
 * Requests one movie's detail with a single "id" parameter; callers handle the response.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * 加载电影详情的数据
 * 网络请求，需要外部对结果进行处理
 * @param id String
 */
suspend fun loadMovieDetail(id: String) =
    ApiClientHelper.getClient().getMovieDetail(HashMap<String, Any>().apply {
        put("id", id)
    })
