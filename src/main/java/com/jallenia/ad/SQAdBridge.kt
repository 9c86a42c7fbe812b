package com.jallenia.ad

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.rewardvideo.LocalRewardBridge
import com.jallenia.ad.rewardvideo.RewardVideoActivity
import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.pangle.PangleAdHelper

/**
 * The ads of a startover screen on the ad SDK: reward video (the local reward player when the SDK
 * has none), feed and interstitial. Callbacks come on the main thread.
 */
class SQAdBridge(private val owner: Activity) {
    /** A reward video loaded ahead (prepareVideo), shown by the next startRewardVideo. */
    private var preparedVideo: TTRewardVideoAd? = null

    /**
     * Shows a reward video. onReward runs when the ad reported the reward and closed; onInvalid
     * when it closed without one or could not be shown at all.
     */
    fun startRewardVideo(
        activity: Activity,
        onShow: () -> Unit,
        onInvalid: () -> Unit,
        onReward: () -> Unit,
        needLoading: Boolean
    ) {
        val prepared = preparedVideo
        if (prepared != null && prepared.mediationManager.isReady) {
            preparedVideo = null
            showRewardVideo(activity, prepared, onShow, onInvalid, onReward)
            return
        }
        // needLoading: a loading dialog covers the wait for the video.
        @Suppress("DEPRECATION")
        val loading = if (needLoading) android.app.ProgressDialog.show(activity, null, "加载中...") else null
        loadRewardVideo(activity, { ad ->
            loading?.dismiss()
            showRewardVideo(activity, ad, onShow, onInvalid, onReward)
        }) {
            loading?.dismiss()
            // No reward video from the SDK: the local player takes its place.
            LocalRewardBridge.bind(onShow, onReward, onInvalid)
            RewardVideoActivity.startActivity(activity)
        }
    }

    /** Loads a reward video now so the next startRewardVideo shows without waiting. */
    fun prepareVideo(activity: Activity) {
        loadRewardVideo(activity, { ad -> preparedVideo = ad }) {}
    }

    /**
     * Loads a feed ad for the screen's group: the listener gets it, and a group given is filled
     * with it (emptied first when closeOtherAd). reTry asks once more when the first load fails.
     */
    fun startFeed(
        activity: Activity,
        group: ViewGroup?,
        listener: FeedAdListener,
        from: String,
        closeOtherAd: Boolean,
        reTry: Boolean
    ) {
        val width = activity.resources.displayMetrics.widthPixels
        val slot = AdSlot.Builder()
            .setCodeId("YOUR_FEED_AD_CODE_ID")
            .setImageAcceptedSize(width, 0)
            .setExpressViewAcceptedSize(width.toFloat(), 0f)
            .setAdCount(1)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.e("feed ($from) failed: $code $message")
                if (reTry) startFeed(activity, group, listener, from, closeOtherAd, false)
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                val ad = ads?.firstOrNull() ?: return
                if (group != null && activity is FragmentActivity) {
                    if (closeOtherAd) group.removeAllViews()
                    val frame = FrameLayout(activity)
                    group.addView(frame)
                    PangleAdHelper.renderFeedAd(ad, frame, activity)
                }
                listener.onSingleLoaded(ad)
            }
        })
    }

    /** An interstitial (full-screen video): onLoaded when it is ready, then onShow and onClose. */
    fun startInterstitial(activity: Activity, onLoaded: () -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        val slot = AdSlot.Builder()
            .setCodeId("103055323")
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.e("interstitial failed: $code $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if (ad == null || activity.isFinishing) return
                onLoaded()
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() = onShow()
                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        ad.mediationManager.destroy()
                        onClose()
                    }

                    override fun onVideoComplete() {}
                    override fun onSkippedVideo() {}
                })
                ad.showFullScreenVideoAd(activity)
            }
        })
    }

    private fun loadRewardVideo(activity: Activity, onLoaded: (TTRewardVideoAd) -> Unit, onNoAd: () -> Unit) {
        val slot = AdSlot.Builder()
            .setCodeId("103053846")
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.e("reward video failed: $code $message")
                onNoAd()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                if (ad != null) onLoaded(ad)
            }
        })
    }

    private fun showRewardVideo(
        activity: Activity,
        ad: TTRewardVideoAd,
        onShow: () -> Unit,
        onInvalid: () -> Unit,
        onReward: () -> Unit
    ) {
        var rewarded = false
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() = onShow()
            override fun onAdVideoBarClick() {}
            override fun onAdClose() {
                ad.mediationManager.destroy()
                if (rewarded) onReward() else onInvalid()
            }

            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onSkippedVideo() {}
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewarded = rewarded || isRewardValid
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
            }
        })
        ad.showRewardVideoAd(activity)
    }
}
