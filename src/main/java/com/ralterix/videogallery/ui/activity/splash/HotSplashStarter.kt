package com.ralterix.videogallery.ui.activity.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.ralterix.videogallery.pangle.AdConfigConstants

/**
 * Opens the warm-start splash ad (HotSplashActivity) when the app comes back from the background
 * with ads on: the first activity started after every activity of the app had stopped.
 */
class HotSplashStarter : Application.ActivityLifecycleCallbacks {
    /**
     * This counts the app's activities that are currently started; it reaches 0 only when all of
     * them have stopped.
     */
    private var started = 0
    private var wentToBackground = false

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && wentToBackground) {
            // The flag is cleared even when no ad is shown, so each trip to the background opens
            // at most one splash.
            wentToBackground = false
            // The splash screens (this package) show their own ad.
            if (AdConfigConstants.adsEnabled && activity.javaClass.`package` != HotSplashActivity::class.java.`package`) {
                activity.startActivity(Intent(activity, HotSplashActivity::class.java))
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started == 0 && !activity.isChangingConfigurations) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
