/*
 * Runnable that carries out one step on a SplashActivity1, chosen by the type fixed at
 * construction. Type 0, and any type above 2, calls loadAd. Type 1 reads the mustAdFl frame from
 * the binding and checks that it is non-null. Type 2 leaves the splash for the next screen.
 */
package com.ralterix.videogallery.ui.activity.splash;

import android.content.Intent;
import android.widget.FrameLayout;

import com.ralterix.videogallery.teenage.TeenageFilmActivity;
import com.ralterix.videogallery.teenage.TeenageModeUtil;
import com.ralterix.videogallery.ui.activity.MainActivity;

public final class SplashTaskRunnable implements Runnable {
    public final int type;
    public final SplashActivity1 activity;

    public SplashTaskRunnable(SplashActivity1 splashActivity1, int type) {
        this.type = type;
        this.activity = splashActivity1;
    }

    @Override
    public final void run() {
        SplashActivity1 splashActivity1 = this.activity;
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity1, "this$0");
                splashActivity1.loadAd();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity1, "this$0");
                FrameLayout frameLayout = splashActivity1.getDataBinding().mustAdFl;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity1, "this$0");
                // The shared teenage mode flag picks the target: TeenageFilmActivity when the mode
                // is open, MainActivity otherwise.
                if (TeenageModeUtil.manager.isModeOpen) {
                    splashActivity1.startActivity(new Intent(splashActivity1, TeenageFilmActivity.class));
                } else {
                    splashActivity1.startActivity(new Intent(splashActivity1, MainActivity.class));
                }
                // The splash finishes after the new screen starts, so it is not left on the back
                // stack. The fade pair replaces the default transition for this change.
                splashActivity1.finish();
                splashActivity1.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            // Any type other than 0, 1 and 2 behaves like type 0 and loads the ad.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity1, "this$0");
                splashActivity1.loadAd();
                return;
        }
    }
}
