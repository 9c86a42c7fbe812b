package com.jallenia.startover_lib

import android.app.Application
import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.pangle.AdConfigConstants
import com.ralterix.videogallery.utils.ChannelUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the device report of the startover library (OaidAndRegionCallback): the OAID, the business
 * id and the black-list fields, with the app and its channel. A failed report is only logged.
 */
class OaidReportRoutine(
    private val host: AdHelper,
    private val params: HashMap<String, Any?>,
    private val app: Application,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val report = HashMap<String, Any?>(params)
        report["packageName"] = AdConfigConstants.platformTag
        report["appKey"] = AdConfigConstants.appKey
        report["channelId"] = ChannelUtils.getChannel(app)
        runCatching { ApiClientHelper.getService().reportOaid(report) }
            .onFailure { LogUtil.e("oaid report failed: $it") }
    }
}
