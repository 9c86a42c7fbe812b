/*
 * Callback for SplashActivity1 chosen by kind. Kind 0 reports agreement acceptance to AdInit, 1
 * finishes the activity, 2 runs SplashTaskRunnable step 2 on the UI thread, and any other kind
 * posts a fixed message.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.startover_lib.AdInit

internal class SplashInitAction(
    private val activity: SplashActivity1,
    private val kind: Int
) : () -> Unit {

    override fun invoke() = perform()

    private fun perform() {
        when (kind) {
            0 -> AdInit.acceptedAgreementForSplash(activity.application, activity)
            1 -> activity.finish()
            2 -> activity.runOnUiThread(SplashTaskRunnable(activity, 2))
            else -> activity.postMessage("服务器繁忙，请稍后再试")
        }
    }
}
