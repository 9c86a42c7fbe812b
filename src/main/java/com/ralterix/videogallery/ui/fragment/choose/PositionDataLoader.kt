/*
 * Fetches position movies; a null position leaves the map empty rather than sending a null value.
 * Callers handle the result.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * 按 position 加载数据
 * 网络请求，需要外部对结果进行处理
 * @param position String?
 */
suspend fun loadPositionData(position: String?) =
    ApiClientHelper.getClient().getPositionMovies(HashMap<String, Any>().apply {
        if(position != null){
            put("position",position)
        }
    })
