package com.jallenia.startover_lib.base

import com.bytedance.sdk.openadsdk.TTFeedAd

/** Gets each feed ad a startover screen asked for (StartoverAdBridgeDelegate.adStartFeed). */
interface SQFeedAdListener {
    fun onSingleLoaded(ad: TTFeedAd)
}
