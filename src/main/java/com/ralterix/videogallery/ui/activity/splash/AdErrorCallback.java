/*
 * Ad error listener that closes the splash screen it was built for. The type chosen at
 * construction decides the cast. Type 0 must come with a HotSplashActivity, which it finishes. Any
 * other type must come with a SplashActivity, whose finishSplash it calls.
 */
package com.ralterix.videogallery.ui.activity.splash;

import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.pangle.AdErrorListener;

public final class AdErrorCallback implements AdErrorListener {
    public final int type;
    public final BaseActivity activity;

    public AdErrorCallback(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(String message) {
        // A type paired with the other activity class fails here with a ClassCastException.
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "error");
                ((HotSplashActivity) this.activity).finish();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "error");
                ((SplashActivity) this.activity).finishSplash();
                return;
        }
    }
}
