/*
 * Sends a config request built from the stored session fields, the caller's source tag and the
 * string held in elementRef. Any failure is swallowed by runCatching.
 */
package com.ralterix.videogallery.ui.activity

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.pangle.AdConfigConstants
import kotlin.jvm.internal.Ref

class ConfigFetchCoroutine(
    private val source: String,
    private val elementRef: Ref.ObjectRef<*>
) {
    suspend fun run() {
        runCatching {
            // If elementRef.element is null, the String cast fails inside runCatching, so no
            // request is sent.
            ApiClientHelper.service.fetchConfig(
                AdConfigConstants.sessionId, AdConfigConstants.platformTag, AdConfigConstants.appKey,
                AdConfigConstants.sessionToken, source, elementRef.element as String
            )
        }.onSuccess {
            it.code
        }
    }
}
