/*
 * Sends this activity's reward-video, feed and interstitial requests through one SQAdBridge, and
 * each call first checks AdInit.adIsInitialized(). bindAdBridgeDelegate must run before any call
 * made once ads are initialized, because it sets the lateinit activity and adBridge that those
 * calls read. When ads are not initialized, a reward video still grants onReward and always, and
 * the other calls do nothing.
 */
package com.jallenia.startover_lib.base

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.startover_lib.AdInit

class StartoverAdBridgeDelegate : StartoverAdBridgeInterface {

    lateinit var activity: StartoverBaseActivity
    private lateinit var adBridge: SQAdBridge

    override fun bindAdBridgeDelegate(activity: StartoverBaseActivity) {
        this.activity = activity;
        adBridge = SQAdBridge(activity)
    }

    override fun startRewardVideoAD(
        needLoading: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        preloadVideo: Boolean
    ) {
        if (!AdInit.adIsInitialized()) {
            //没有初始化的时候直接奖励
            onReward()
            always()
            return
        }
        // The second lambda runs inValid and the third runs onReward, and each then runs always,
        // so always follows either outcome.
        adBridge.startRewardVideo(
            activity,
            { onShow() },
            {
                inValid()
                always()
            },
            {
                onReward()
                always()
            },
            needLoading,
        )
    }

    override fun prepareVideo() {
        if (!AdInit.adIsInitialized()) {
            return
        }
        adBridge.prepareVideo(activity)

    }

    override fun adStartFeed(
        group: ViewGroup?,
        listener: SQFeedAdListener?,
        from: String,
        closeOtherAd: Boolean,
        reTryWhenOtherAdNoLoad: Boolean
    ) {
        if (!AdInit.adIsInitialized()) {
            return
        }
        // The wrapper forwards only onSingleLoaded, and only when the ad has a non-null adView.
        adBridge.startFeed(
            activity, group, object : FeedAdListener {
                override fun onSingleLoaded(ad: TTFeedAd) {
                    super.onSingleLoaded(ad)
                    if (ad.adView != null) {
                        listener?.onSingleLoaded(ad);
                    }
                }
            }, from, closeOtherAd, reTryWhenOtherAdNoLoad
        );
    }

    override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        if (!AdInit.adIsInitialized()) {
            return;
        }
        // Each callback is posted with runOnUiThread, so caller lambdas may touch views whatever
        // thread the bridge calls back on.
        adBridge.startInterstitial(activity, {
            activity.runOnUiThread { onLoaded() }
        }, {
            activity.runOnUiThread { onShow() }
        }, {
            activity.runOnUiThread { onClose() }
        })
    }

}
