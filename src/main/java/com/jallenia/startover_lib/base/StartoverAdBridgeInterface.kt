/*
 * StartoverBaseActivity gets these calls from its own StartoverAdBridgeDelegate by Kotlin
 * delegation and binds that delegate to itself in onCreate, right after super.onCreate.
 */
package com.jallenia.startover_lib.base

import android.view.ViewGroup

/** The ads a startover screen can show: reward video, feed and interstitial (StartoverAdBridgeDelegate). */
interface StartoverAdBridgeInterface {
    fun bindAdBridgeDelegate(activity: StartoverBaseActivity)

    fun startRewardVideoAD(
        needLoading: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        preloadVideo: Boolean
    )

    fun prepareVideo()

    fun adStartFeed(
        group: ViewGroup?,
        listener: SQFeedAdListener?,
        from: String,
        closeOtherAd: Boolean,
        reTryWhenOtherAdNoLoad: Boolean
    )

    fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)
}
