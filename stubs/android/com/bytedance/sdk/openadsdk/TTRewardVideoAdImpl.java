// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded reward video.
// Shown, it covers the activity with the placeholder panel for 5 seconds; played to the end it reports the
// reward, closed earlier it reports a skip and no reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

final class TTRewardVideoAdImpl implements TTRewardVideoAd, MediationRewardManager {
    private final String codeId;
    private RewardAdInteractionListener listener;
    private boolean destroyed;
    private boolean completed;
    private Dialog dialog;

    TTRewardVideoAdImpl(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return this;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        FrameLayout panel = PlaceholderAd.panel(activity, "激励视频", codeId, "跳过");
        TextView close = PlaceholderAd.control(panel);
        close.setOnClickListener(v -> close());
        panel.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog = PlaceholderAd.cover(activity, panel);
        if (listener != null) listener.onAdShow();
        PlaceholderAd.MAIN.postDelayed(() -> {
            if (dialog == null || !dialog.isShowing()) return;
            completed = true;
            close.setText("关闭");
            if (listener != null) {
                listener.onVideoComplete();
                // Amount 1 and the reward name are fixed here for every slot, and verification
                // always passes; the SDK reports the name and amount set for the slot on the ad
                // platform and the real outcome of its check.
                listener.onRewardVerify(true, 1, "奖励", 0, "");
                Bundle extra = new Bundle();
                extra.putString("reward_name", "奖励");
                listener.onRewardArrived(true, 0, extra);
            }
        }, PlaceholderAd.PLAY_MILLIS);
    }

    private void close() {
        if (dialog == null) return;
        dialog.dismiss();
        dialog = null;
        if (listener != null) {
            if (!completed) listener.onSkippedVideo();
            listener.onAdClose();
        }
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    @Override
    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
