package com.ralterix.videogallery.pangle

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ralterix.videogallery.R
import com.ralterix.videogallery.ui.activity.splash.SplashActivityHolder

/**
 * Starts the ad SDK once (SplashFlowCoroutine, ads on); when it is up, or failed to come up, the splash
 * goes on to its next screen.
 */
class AdSdkHolder private constructor() {

    fun initAndStart(application: Application, holder: SplashActivityHolder) {
        // init must come before start, and start's callback reports whether the SDK came up.
        TTAdSdk.init(
            application,
            TTAdConfig.Builder()
                .appId(AdConfigConstants.appId)
                .appName(application.getString(R.string.app_name))
                .useMediation(true)
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // Set only on success, so the flag stays false after a failed start.
                AdConfigConstants.sdkStarted = true
                holder.activity.openNextScreen()
            }

            override fun fail(code: Int, msg: String?) {
                // A failed start still opens the next screen, so the splash is not held by ads.
                holder.activity.openNextScreen()
            }
        })
    }

    companion object {
        /**
         * Lazy, so there is one instance per process, and the private constructor keeps it the
         * only one.
         */
        val instance: AdSdkHolder by lazy { AdSdkHolder() }
    }
}
