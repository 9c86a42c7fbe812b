/*
 * Render callbacks for an express feed ad, created by PangleAdHelper.renderFeedAd with the ad, its
 * mediation manager and the target frame. Only a successful render changes the screen: the ad's
 * own view is moved into the frame. Clicks and render failures do nothing. onAdShow reads the show
 * eCPM fields when they exist.
 */
package com.ralterix.videogallery.pangle;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class NativeAdRenderListener implements MediationExpressRenderListener {
    public final FrameLayout container;
    public final TTFeedAd feedAd;
    public final MediationNativeManager manager;

    public NativeAdRenderListener(MediationNativeManager manager, TTFeedAd feedAd, FrameLayout frameLayout) {
        this.manager = manager;
        this.feedAd = feedAd;
        this.container = frameLayout;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShow() {
        if (manager != null && manager.getShowEcpm() != null) {
            manager.getShowEcpm().getEcpm();
            manager.getShowEcpm().getSdkName();
            manager.getShowEcpm().getSlotId();
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
    }

    /**
     * The size and express flag from the SDK are not used. The view placed is feedAd.getAdView(),
     * not the view passed in.
     */
    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        if (feedAd != null) {
            View adView = feedAd.getAdView();
            if (adView != null) {
                ViewParent parent = adView.getParent();
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so the view is taken out of any earlier parent first.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
            }
            // Clearing first leaves only this ad in the frame, replacing any earlier one.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
