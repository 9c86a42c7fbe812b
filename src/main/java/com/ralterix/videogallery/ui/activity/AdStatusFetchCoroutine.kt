/*
 * Queries the ad-status endpoint using the session fields held in AdConfigConstants. Failures are
 * swallowed by runCatching. On a 200 reply, the returned status is stored both in memory and in
 * MMKV, and a config fetch is then launched on the IO dispatcher through the activity.
 */
package com.ralterix.videogallery.ui.activity

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.pangle.AdConfigConstants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdStatusFetchCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        runCatching {
            ApiClientHelper.service.fetchAdStatus(
                AdConfigConstants.sessionId, AdConfigConstants.platformTag,
                AdConfigConstants.appKey, AdConfigConstants.sessionToken
            )
        }.onSuccess { resp ->
            if (resp.code == 200) {
                AdConfigConstants.blocked = resp.data!!.stauts
                MMKVUtil.save("is_black_people", resp.data!!.stauts)
                // The device's default HTTP user agent is wrapped in a Ref so that
                // ConfigFetchCoroutine can read it as its last query argument.
                val ref = Ref.ObjectRef<String>()
                ref.element = System.getProperty("http.agent")
                activity.launch(Dispatchers.IO) { ConfigFetchCoroutine("1", ref).run() }
            }
        }
    }
}
