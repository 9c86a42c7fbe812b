package com.ralterix.videogallery.pangle

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Results are never reported to the caller, and any exception from the request is caught and
 * dropped.
 */
class RemoteConfigFetcher(
    private val phone: String,
    private val code: String
) {
    suspend fun fetch() {
        runCatching {
            ApiClientHelper.service.reportDevice(
                phone,
                AdConfigConstants.platformTag,
                AdConfigConstants.appKey,
                code
            )
        }.onSuccess {
            it.code
        }
    }
}
