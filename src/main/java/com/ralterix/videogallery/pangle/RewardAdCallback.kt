/*
 * Handles a rewarded video ad for three callers, told apart by ActivityLoadCallback.type. On show,
 * a reward-pending tip is overlaid. On close, the mediation ad is destroyed and the requesting
 * screen continues. The main screen chains into a full-screen ad, the detail screen opens its
 * jump_url, and the My fragment runs its action and thanks the user. After that, a stored OAID is
 * reported on an IO coroutine.
 */
package com.ralterix.videogallery.pangle

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.util.MMKVUtil
import android.content.Intent
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.utils.ChannelUtils
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.MainCallback
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdCallback(
    val rewardAd: TTRewardVideoAd,
    val activity: Activity,
    val mediationRewardAd: TTRewardVideoAd,
    val target: AdCallback,
    val helper: RewardVideoAdLoader
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        rewardAd.mediationManager?.apply {
            if (showEcpm != null) {
                val ecpm = showEcpm.ecpm
                val info = "adn名称:" + showEcpm.sdkName + ",代码为id:" + showEcpm.slotId
                val uuid = AdConfigConstants.sessionId
                // The tip is added only when the mediation manager reports a showing eCPM;
                // ShowLoadingTip attaches it to the top activity's decor view.
                ShowLoadingTip.invoke(activity)
            }
        }
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose() {
        mediationRewardAd.mediationManager.destroy()
        // target must be an ActivityLoadCallback whose owner matches its type, or a cast throws
        // inside the SDK callback.
        val callback = target as ActivityLoadCallback
        // the callback's type tells which screen requested the reward ad
        when (callback.type) {
            0 -> {
                val mainActivity = callback.owner as MainActivity
                mainActivity.postHideLoading()
                // For the main screen, loading is hidden and a full-screen ad is shown straight
                // after the reward ad.
                FullScreenAdLoader.instance.showFullScreenAd(mainActivity, MainCallback(mainActivity, 2))
            }
            1 -> {
                val detailActivity = callback.owner as DetailActivity
                detailActivity.postHideLoading()
                // A missing movieDetail or jump_url gives an empty url extra rather than null.
                detailActivity.startActivity(
                    Intent(detailActivity, WebViewActivity::class.java)
                        .putExtra("url", detailActivity.movieDetail?.jump_url.orEmpty())
                )
            }
            else -> {
                (callback.owner as MyFragment).apply {
                    invokeActivityAction()
                    showMessage("感谢您的支持！")
                }
            }
        }
        // The OAID is reported only after the screen has been told to continue; with no stored
        // OAID, nothing is sent.
        val oaid = MMKVUtil.get("is_oaid_data", "") as String
        if (oaid.isNotEmpty()) {
            val channel = ChannelUtils.getChannel(activity)
            CoroutineScope(Dispatchers.IO).launch {
                ApiPostCoroutine(oaid, channel)
            }
        }

    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onSkippedVideo() {
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }


}
