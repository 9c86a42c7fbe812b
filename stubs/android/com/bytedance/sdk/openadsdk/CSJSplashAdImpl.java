// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served here): a loaded splash ad that
// shows the placeholder panel in the app's container, with a skip control and a 5-second countdown.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

final class CSJSplashAdImpl implements CSJSplashAd, MediationSplashManager {
    /** closeType values the SDK reports: skip tapped, countdown over. */
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final String codeId;
    private SplashAdListener listener;
    private boolean closed;
    private boolean destroyed;

    CSJSplashAdImpl(String codeId) {
        this.codeId = codeId;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        FrameLayout panel = PlaceholderAd.panel(container.getContext(), "开屏广告", codeId, "跳过");
        TextView skip = PlaceholderAd.control(panel);
        skip.setOnClickListener(v -> close(CLOSE_SKIP));
        panel.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        container.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
        PlaceholderAd.MAIN.postDelayed(() -> close(CLOSE_COUNT_DOWN_OVER), PlaceholderAd.PLAY_MILLIS);
    }

    private void close(int closeType) {
        if (closed || destroyed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, closeType);
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return this;
    }

    /**
     * This stub always returns null, so no eCPM is reported even after the ad is shown. The SDK
     * instead gives the eCPM info of the ad that was shown.
     */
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
