/*
 * Requests a rewarded video ad from the Pangle SDK for a FragmentActivity. It uses the same gating
 * as the full-screen loader, but with a different code id, a different orientation and a muted
 * mediation slot. Results reach the caller through PangleRewardListener, which is built with the
 * callback, this loader and the activity.
 */
package com.ralterix.videogallery.pangle

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil

class RewardVideoAdLoader {
    companion object {
        val instance by lazy { RewardVideoAdLoader() }
    }

    fun showRewardAd(act: FragmentActivity, callback: ActivityLoadCallback) {
        if (!AdConfigConstants.expired || AdConfigConstants.blocked || !AdConfigConstants.adsEnabled) {
            callback.onFailure(
                "close"
            )
            return
        }

        // The flag is read with false as its default, and a true value ends the request with
        // "close" before the ad native is created.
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
            .setCodeId("103053846")
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()

        adNative.loadRewardVideoAd(
            slot, PangleRewardListener(
                callback, this, act
            )
        )
    }
}
