/*
 * Handles Pangle reward video load events for a FragmentActivity. When a ready ad is cached and an
 * activity is present, it attaches a RewardAdCallback and shows the ad. An error becomes a message
 * passed to the ActivityLoadCallback.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class PangleRewardListener implements TTAdNative.RewardVideoAdListener {
    public final AdCallback callback;
    public final RewardVideoAdLoader helper;

    public final Activity activity;

    /**
     * The callback arrives as an ActivityLoadCallback but is stored as an AdCallback, which is why
     * onError casts it back.
     */
    public PangleRewardListener(ActivityLoadCallback activityLoadCallback, RewardVideoAdLoader rewardVideoAdLoader, FragmentActivity fragmentActivity) {
        this.callback = activityLoadCallback;
        this.helper = rewardVideoAdLoader;
        this.activity = fragmentActivity;
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // Unlike the full-screen listener, this also skips showing the ad when the activity is
        // null. In every skipped case, no callback is called.
        if (activity != null && ad != null && ad.getMediationManager().isReady()) {
            ad.setRewardAdInteractionListener(
                    new RewardAdCallback(ad, activity, ad, callback, helper));
            ad.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Loaded, not yet cached: the ad is shown from onRewardVideoCached, as the full-screen
        // listener does.
    }

    /**
     * The parameterless cached event is ignored; only the overload that receives the ad shows it.
     */
    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onError(int code, String message) {
        // The message is "onError" followed by the code and the message text, with no separator.
        String msg = "onError" + code + message;
        ((ActivityLoadCallback)callback).onFailure(msg);
    }

}
