package com.jallenia.ad.listener

import com.bytedance.sdk.openadsdk.TTFeedAd

/** Gets each feed ad SQAdBridge.startFeed loaded. */
interface FeedAdListener {
    fun onSingleLoaded(ad: TTFeedAd) {
    }
}
