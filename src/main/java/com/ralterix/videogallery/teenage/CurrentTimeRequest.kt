package com.ralterix.videogallery.teenage

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * 获取当前服务器端时间
 */
suspend fun currentTimeRequest(): Any? {
    val params = com.bytedance.pangle.e.O8u3007oO8u300788.Oo(Unit)
    // The result is returned untyped, so callers must cast it to the shape they expect.
    return ApiClientHelper.getClient().getCurrentTime("https://report-api.example/currentTime", params)
}
