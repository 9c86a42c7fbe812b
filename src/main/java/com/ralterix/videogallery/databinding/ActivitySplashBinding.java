/*
 * Holds the splash layout's ad container and progress bar, which the subclass constructor assigns
 * once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash: the progress bar and the ad container.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final ProgressBar progressBar;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout mustAdFl, ProgressBar progressBar) {
    // The 0 tells ViewDataBinding that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.mustAdFl = mustAdFl;
    this.progressBar = progressBar;
  }
}
