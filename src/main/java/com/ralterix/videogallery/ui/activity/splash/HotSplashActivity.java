/*
 * Splash screen whose progress bar loops from 0 to 100 every five seconds while it is shown. On
 * each resume it either asks SplashAdLoader to show a splash ad in the mustAdFl frame or, with ads
 * disabled, finishes at once. If the ad fails, AdErrorCallback type 0 finishes this activity.
 * onDestroy cancels the endless animator along with the screen.
 */
package com.ralterix.videogallery.ui.activity.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.databinding.ActivitySplashBinding;
import com.ralterix.videogallery.pangle.AdConfigConstants;
import com.ralterix.videogallery.pangle.SplashAdLoader;

public final class HotSplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    public ObjectAnimator progressAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // Cancels any running animator left from an earlier initData call before the field is
        // replaced, so two loops never drive the same bar.
        ObjectAnimator objectAnimator = this.progressAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            ObjectAnimator objectAnimator2 = this.progressAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.cancel();
            }
        }
        ActivitySplashBinding activitySplashBinding = getDataBinding();
        // Animates the bar's progress property from 0 to 100 over 5000 ms. A repeat count of -1
        // (ValueAnimator.INFINITE) restarts it until it is cancelled.
        ObjectAnimator animator = ObjectAnimator.ofInt(activitySplashBinding.progressBar, "progress", 0, 100);
        this.progressAnimator = animator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(animator);
        animator.setDuration(5000L);
        ValueAnimator valueAnimator = this.progressAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(valueAnimator);
        valueAnimator.setRepeatCount(-1);
        ObjectAnimator objectAnimator3 = this.progressAnimator;
        kotlin.jvm.internal.Intrinsics.checkNotNull(objectAnimator3);
        objectAnimator3.start();
    }

    @Override
    public final void initDataObserver() {
    }

    @Override
    public final void onDestroy() {
        // Cancels the animator only if one exists and is running, so the infinite loop does not
        // keep going after the screen is destroyed.
        Animator animator = this.progressAnimator;
        if (animator != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(animator);
            if (animator.isRunning() && (animator = this.progressAnimator) != null) {
                animator.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen requests a new ad. The loader
        // gets this activity and an error callback that finishes it. With ads off, the screen
        // closes straight away.
        if (AdConfigConstants.adsEnabled) {
            SplashAdLoader splashAdLoader = SplashAdLoader.lazyInstance.getValue();
            FrameLayout frameLayout = getDataBinding().mustAdFl;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            splashAdLoader.loadSplashAd(frameLayout, this, new AdErrorCallback(this, 0));
            return;
        }
        finish();
    }
}
