/*
 * Handles Pangle full-screen video load events. Errors are forwarded as a message to the
 * LoadCallback. When an ad is cached and its mediation manager reports ready, the listener
 * attaches a FullScreenAdCallback built from the ad, activity, callback and loader, then shows the
 * ad on the activity. The load event and the parameterless cached event do nothing.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class PangleFullScreenListener implements TTAdNative.FullScreenVideoAdListener {
    public final LoadCallback loadCallback;
    public final FullScreenAdLoader interactionHelper;
    public final Activity activity;

    public PangleFullScreenListener(LoadCallback loadCallback,
                                  FullScreenAdLoader interactionHelper,
                                  Activity activity) {
        this.loadCallback = loadCallback;
        this.interactionHelper = interactionHelper;
        this.activity = activity; // 接收外部传入的activity
    }

    @Override
    public void onError(int code, String message) {
        // No separator is added, so code 7 with message "x" becomes "onError7x".
        String msg = "onError" + code + message;
        loadCallback.onFailure(msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // 空实现
    }

    @Override
    public void onFullScreenVideoCached() {
        // 空实现
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // If the ad is null or not ready, nothing is shown and the LoadCallback is never called.
        if (ad != null && ad.getMediationManager().isReady()) {
            // The interaction listener is set before showing so that events raised during display
            // reach it.
            ad.setFullScreenVideoAdInteractionListener(
                    new FullScreenAdCallback(ad, activity, ad, loadCallback, interactionHelper));
            ad.showFullScreenVideoAd(activity);
        }
    }

}
