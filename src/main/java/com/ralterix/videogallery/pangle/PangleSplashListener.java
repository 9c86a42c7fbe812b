/*
 * Handles Pangle splash ad events. Load and render failures become a prefixed message sent to the
 * AdErrorCallback. A successful render attaches a SplashAdCallback and shows the splash view in
 * the supplied FrameLayout. Load success does nothing, so display waits for the render-success
 * event.
 */
package com.ralterix.videogallery.pangle;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ralterix.videogallery.ui.activity.splash.AdErrorCallback;

public final class PangleSplashListener implements TTAdNative.CSJSplashAdListener {
    public final AdErrorCallback activityCallback;
    public final ViewGroup container;
    public final SplashAdLoader splashHelper;

    public PangleSplashListener(AdErrorCallback adErrorCallback, SplashAdLoader splashHelper,
                                Activity activity,
                                FrameLayout frameLayout) {
        this.activityCallback = adErrorCallback;
        this.splashHelper = splashHelper;
        // The FrameLayout is kept as the ViewGroup that hosts the splash view. If it is null, the
        // listener is still attached but nothing is shown.
        this.container = frameLayout;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd splashAd) {


    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        // With a null callback, load failures are dropped silently.
        if(activityCallback != null){
            // The message is a fixed prefix followed by the error code and text, with no
            // separator.
            String msg ="开屏广告onSplashLoadFail" + error.getCode()+ error.getMsg();
            activityCallback.onError(msg);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
        if (splashAd != null) {
            // The splash listener is set before showSplashView so that display events reach it.
            splashAd.setSplashAdListener(new SplashAdCallback(splashAd, container, splashAd, activityCallback, splashHelper));
            if (container != null) {
                splashAd.showSplashView(container);
            }
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        // As with load failures, render failures are dropped when there is no callback to receive
        // them.
        if(activityCallback != null){
            String msg ="开屏广告onSplashRenderFail" + error.getCode()+ error.getMsg();
            activityCallback.onError(msg);
        }
    }
}
