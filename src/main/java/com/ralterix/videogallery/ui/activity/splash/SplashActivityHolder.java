/*
 * Holds one SplashActivity reference, set once in the constructor and never changed.
 */
package com.ralterix.videogallery.ui.activity.splash;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
