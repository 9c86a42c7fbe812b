/*
 * View model type for the splash screens that adds nothing to BaseViewModel, so they get its
 * behaviour unchanged.
 */
package com.ralterix.videogallery.ui.activity.splash;

import com.ralterix.videogallery.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
}
