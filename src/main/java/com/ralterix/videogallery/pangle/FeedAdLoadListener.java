/*
 * Adapts the SDK's feed-ad load callbacks to a ListLoadCallback: a list with ads means success,
 * and anything else means failure.
 */
package com.ralterix.videogallery.pangle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final ListLoadCallback callback;

    public FeedAdLoadListener(ListLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's code and message are dropped; the caller sees only failure.
        callback.onFailure();
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // A null or empty list counts as failure, so onSuccess never gets an empty list.
        if (list != null && list.size() > 0) {
            callback.onSuccess(list);
        } else {
            callback.onFailure();
        }
    }
}
