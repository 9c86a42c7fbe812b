/*
 * Reports the given OAID and channel through ApiClientHelper's service, adding the app key and
 * platform tag from AdConfigConstants.
 */
package com.ralterix.videogallery.pangle

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun ApiPostCoroutine(oaid: String, channel: String) {
    // Catching Throwable means any failure of the call ends here, so a launched coroutine that
    // calls this never fails from it.
    try {
        val response = ApiClientHelper.getService().reportOaid(
            deviceId = oaid,
            packageName = AdConfigConstants.platformTag,
            appKey = AdConfigConstants.appKey,
            channelId = channel
        )
        response.code
    } catch (e: Throwable) {
        // failures are ignored
    }
}
