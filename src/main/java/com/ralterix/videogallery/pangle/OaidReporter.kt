package com.ralterix.videogallery.pangle

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Reports the OAID with platformTag, appKey and the channel (the device report). Results are never
 * reported to the caller, and any exception from the request is caught and
 * dropped.
 */
class OaidReporter(
    private val oaid: String,
    private val channel: String
) {
    /**
     * Suspends for one request and returns nothing either way.
     */
    suspend fun report() {
        // Catches every throwable from the call, so report never throws to its caller.
        runCatching {
            ApiClientHelper.service.reportDevice(
                oaid,
                AdConfigConstants.platformTag,
                AdConfigConstants.appKey,
                channel
            )
        }.onSuccess {
            it.code
        }
    }
}
