/*
 * Fetches the server's current time through the shared API client, sending an empty parameter map
 * to a URL taken from string resources.
 */
package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.ApiClientHelper

/**
 * 获取当前服务器端时间
 */
suspend fun currentTimeRequest(): Any? {
    val params = HashMap<String, Any?>()
    return ApiClientHelper.getClient().getCurrentTime(TeenageModeUtil.manager.application.getString(R.string.current_time_url), params)
}
