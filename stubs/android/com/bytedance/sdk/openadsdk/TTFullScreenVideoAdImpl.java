// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded full-screen video.
// Shown, it covers the activity with the placeholder panel; it can be skipped at once and completes after 5 seconds.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

final class TTFullScreenVideoAdImpl implements TTFullScreenVideoAd, MediationFullScreenManager {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;
    private boolean destroyed;
    private boolean completed;
    private Dialog dialog;

    TTFullScreenVideoAdImpl(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return this;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        FrameLayout panel = PlaceholderAd.panel(activity, "全屏视频广告", codeId, "跳过");
        TextView close = PlaceholderAd.control(panel);
        close.setOnClickListener(v -> close());
        panel.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog = PlaceholderAd.cover(activity, panel);
        if (listener != null) listener.onAdShow();
        // No video plays in this stub: completion is only this timer firing while the cover dialog
        // is still showing, where the SDK reports it when playback really ends.
        PlaceholderAd.MAIN.postDelayed(() -> {
            if (dialog == null || !dialog.isShowing()) return;
            completed = true;
            close.setText("关闭");
            if (listener != null) listener.onVideoComplete();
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
