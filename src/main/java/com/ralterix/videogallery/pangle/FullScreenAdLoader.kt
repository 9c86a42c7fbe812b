/*
 * Requests a full-screen video ad from the Pangle SDK for an activity and hands the load result to
 * a PangleFullScreenListener, which is built with the caller's callback, this loader and the
 * activity. Each call builds a new ad native and a new slot, and callers share one instance that
 * the companion creates lazily.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil

class FullScreenAdLoader {
    companion object {
        val instance by lazy { FullScreenAdLoader() }
    }

    fun showFullScreenAd(act: Activity, callback: LoadCallback) {
        // Loading goes on only when expired is true, blocked is false and adsEnabled is true;
        // otherwise the callback gets "close" at once and no SDK call is made.
        if (!AdConfigConstants.expired || AdConfigConstants.blocked || !AdConfigConstants.adsEnabled) {
            callback.onFailure(
                "close"
            )
            return
        }

        val isBlack = MMKVUtil.get(
            "is_black_people", false
        ) as Boolean
        if (isBlack) {
            callback.onFailure(
                "close"
            )
            return
        }

        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val slot = AdSlot.Builder()
            .setCodeId("103055323")
            .setOrientation(2)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()

        adNative.loadFullScreenVideoAd(
            slot, PangleFullScreenListener(
                callback, this, act
            )
        )
    }
}
