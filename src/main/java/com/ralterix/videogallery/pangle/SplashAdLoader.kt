/*
 * Requests a mediated splash ad after checking the config and MMKV flags. Any refusal calls
 * nextAction.onError("close") and returns. Otherwise, the ad loads with splash preloading on, and
 * the outcome goes to PangleSplashListener with this loader, the activity and the container.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.ui.activity.splash.AdErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SplashAdLoader {
    companion object {
        /**
         * SupervisorJob stops one failed child from cancelling the scope's other coroutines, and
         * the work runs on the main dispatcher.
         */
        val loadScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

        /** The one loader the splash screens use. */
        @JvmField
        val lazyInstance: Lazy<SplashAdLoader> = lazy { SplashAdLoader() }
    }

    fun loadSplashAd(
        container: FrameLayout,
        activity: Activity, nextAction: AdErrorCallback
    ) {
        // Loading goes ahead only when expired is true, blocked is false and adsEnabled is true;
        // any other mix closes at once.
        if (!AdConfigConstants.expired || AdConfigConstants.blocked || !AdConfigConstants.adsEnabled) {
            nextAction.onError("close")
            return
        }
        // The flag defaults to false, so a missing key allows loading.
        val isBlackAd = MMKVUtil.get("is_black_people", false) as Boolean
        if (isBlackAd) {
            nextAction.onError("close")
            return
        }
        val mAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot =
            AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")  //穿山甲广告位id
                .setImageAcceptedSize(0,0)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setSplashPreLoad(true)
                        .setMediationSplashRequestInfo(SplashRequestInfo())
                        .build()
                )
                .build()

        // 10000 is the load timeout handed to the SDK, in milliseconds.
        mAdNative.loadSplashAd(adSlot, PangleSplashListener(
            nextAction, this, activity, container
        ), 10000)

    }
}
