/*
 * Interaction listener that PangleAdHelper.renderFeedAd passes to MediationAdBinder for
 * non-express feed ads. Both click callbacks do nothing. When the ad shows, it reads the eCPM, SDK
 * name and slot id, but only if both the manager and its show eCPM info exist.
 */
package com.ralterix.videogallery.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class NativeAdInteraction implements TTNativeAd.AdInteractionListener {
    public final MediationNativeManager manager;

    public NativeAdInteraction(MediationNativeManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdClicked(View view, TTNativeAd ad) {
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd ad) {
    }

    @Override
    public final void onAdShow(TTNativeAd ad) {
        if (manager != null && manager.getShowEcpm() != null) {
            manager.getShowEcpm().getEcpm();
            manager.getShowEcpm().getSdkName();
            manager.getShowEcpm().getSlotId();
        }
    }
}
