/*
 * Listens to a splash ad; showing and clicking change nothing on screen. On close, it empties the
 * container and destroys the mediation ad. It then lets the owning splash screen continue based on
 * AdErrorCallback.type: the hot splash finishes, and the cold splash counts the ad and asks for
 * the next one. Finally, a stored OAID is reported with the container's channel on an IO
 * coroutine.
 */
package com.ralterix.videogallery.pangle

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.ui.activity.splash.AdErrorCallback
import com.ralterix.videogallery.ui.activity.splash.HotSplashActivity
import com.ralterix.videogallery.ui.activity.splash.SplashActivity
import com.ralterix.videogallery.utils.ChannelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdCallback(
    val splashAd: CSJSplashAd,
    val container: ViewGroup,
    val mediationSplashAd: CSJSplashAd,
    val nextAction: AdCallbackMarker?,
    val loader: SplashAdLoader
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {

        splashAd.mediationManager?.apply {
            if (showEcpm != null) {
                showEcpm
                showEcpm.ecpm
                showEcpm.sdkName
                showEcpm.slotId
            }
        }
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
        // The container is emptied whatever closeType says.
        container.removeAllViews()
        mediationSplashAd.mediationManager.destroy()
        // A null nextAction skips navigation but not the OAID report; a non-null one must be an
        // AdErrorCallback, or the cast throws.
        if (nextAction != null) {
            val callback = nextAction as AdErrorCallback
            // the callback's type tells which splash screen continues after the ad
            when (callback.type) {
                0 -> (callback.activity as HotSplashActivity).finish()
                else -> {
                    val splashActivity = callback.activity as SplashActivity
                    // The count rises before showSplashAd runs, so that call sees the new value,
                    // e.g. 0 becomes 1.
                    splashActivity.adShowCount++
                    splashActivity.showSplashAd()
                }
            }
        }
        val oaid = MMKVUtil.get("is_oaid_data", "") as String
        if (oaid.isNotEmpty()) {
            val channel = ChannelUtils.getChannel(container.context)
            CoroutineScope(Dispatchers.IO).launch {
                ApiRequestCoroutine(oaid, channel)
            }
        }
    }

}
