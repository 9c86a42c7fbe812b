package com.ralterix.videogallery.pangle;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.adlib.core.ad.callback.ActivityLoadCallback;

/**
 * Reward video listener that shows the ad once cached and ready, and reports load errors.
 */
public final class PangleRewardListener implements TTAdNative.RewardVideoAdListener {
    public final AdCallback callback;
    public final RewardVideoAdLoader helper;

    public final Activity activity;

    public PangleRewardListener(ActivityLoadCallback activityLoadCallback, RewardVideoAdLoader rewardVideoAdLoader, FragmentActivity fragmentActivity) {
        // Stored as the marker type; the failure paths cast it back, so it must stay an
        // ActivityLoadCallback.
        this.callback = activityLoadCallback;
        this.helper = rewardVideoAdLoader;
        this.activity = fragmentActivity;
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        // Without an activity or a ready ad nothing is shown and no failure is reported.
        if (activity != null && ttRewardVideoAd != null && ttRewardVideoAd.getMediationManager().isReady()) {
            ttRewardVideoAd.setRewardAdInteractionListener(
                    new RewardAdShowListener(ttRewardVideoAd, activity, ttRewardVideoAd, callback, helper));
            ttRewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        String msg = "onRewardVideoAdLoad广告加载失败";
        ((ActivityLoadCallback)callback).onFailure(msg);
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onError(int code, String message) {
        String msg = "onError" + code + message;
        ((ActivityLoadCallback)callback).onFailure(msg);
    }

}
