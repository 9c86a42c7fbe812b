/*
 * Listens to a full-screen video ad. Only the close callback acts: it destroys the mediation ad
 * and then tells successCallback to continue. When an OAID is stored in MMKV, it also reports that
 * OAID, together with the activity's channel, on an IO coroutine through OaidReporter.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.utils.ChannelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullScreenAdCallback(
    val fullScreenAd: TTFullScreenVideoAd,
    val activity: Activity,
    val mediationFullScreenAd: TTFullScreenVideoAd,
    val successCallback: LoadCallback,
    val helper: FullScreenAdLoader
) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdVideoBarClick() {
    }

    override fun onSkippedVideo() {

    }

    override fun onAdShow() {
        fullScreenAd.mediationManager?.apply {
            if (showEcpm != null) {
                val ecpm = showEcpm.ecpm
                val info = "adn名称:" + showEcpm.sdkName + ",代码为id:" + showEcpm.slotId
                val uuid = AdConfigConstants.sessionId

            }
        }
    }

    override fun onVideoComplete() {
    }

    override fun onAdClose() {
        // The mediation ad is destroyed before onSuccess, so whatever the caller runs next starts
        // after the ad's resources are released.
        mediationFullScreenAd.mediationManager.destroy()
        successCallback.onSuccess()
        // The empty default keeps the String cast valid when the key is absent, and the report is
        // then skipped.
        val oaid = MMKVUtil.get("is_oaid_data", "") as String
        if (oaid.isNotEmpty()) {
            val channel = ChannelUtils.getChannel(activity)
            // A fresh scope with no parent job is not tied to the activity, so the report can
            // finish after the screen is gone.
            CoroutineScope(Dispatchers.IO).launch {
                OaidReporter(oaid, channel).report()
            }
        }
    }
}
