/*
 * Picks the splash route after fetching the ad-open status for the configured tag, app id and
 * channel. A thrown error or a non-200 reply calls onFetchFailed. When ads are enabled, it starts
 * the ad SDK if it has not started yet, and otherwise opens the next screen. When ads are off, it
 * shows the agreement dialog until acceptance is stored, then proceeds.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.pangle.AdConfigConstants
import com.ralterix.videogallery.pangle.AdSdkHolder
import kotlinx.coroutines.CoroutineScope

internal class SplashFlowCoroutine(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any thrown error goes to onFailure; a reply with a non-200 code takes the same failure
        // path.
        runCatching { ApiClientHelper.getService().getAdOpen(AdConfigConstants.splashTag, AdConfigConstants.appId, AdConfigConstants.channel) }
            .onSuccess { result ->
                if (result.code != 200) return@onSuccess activity.onFetchFailed()
                val adStatus = result.data
                // The reply's flag is written to shared state, so later reads of adsEnabled see
                // this result.
                AdConfigConstants.adsEnabled = adStatus.stauts
                if (AdConfigConstants.adsEnabled) {
                    if (!AdConfigConstants.sdkStarted) AdSdkHolder.instance.initAndStart(
                        activity.application,
                        SplashActivityHolder(activity)
                    )
                    else activity.openNextScreen()
                } else {
                    if (!(MMKVUtil.get("is_accept_agreement", false) as Boolean)) {
                        // An existing dialog is reused, and show() is skipped if already
                        // requested, so a repeat run does not add a second fragment.
                        activity.agreementDialog?.let { dialog ->
                            if (!dialog.showRequested) dialog.show(activity.supportFragmentManager, "agreement")
                        } ?: run {
                            // The new dialog is kept on the activity and gets AgreementAction kind
                            // 0, which stores acceptance and proceeds.
                            activity.agreementDialog = AgreementDialog(activity).also { dialog ->
                                dialog.dismissCallback = AgreementAction(activity, 0)
                                dialog.show(activity.supportFragmentManager, "agreement")
                            }
                        }
                    } else activity.proceedToApp()
                }
            }
            .onFailure {
                activity.onFetchFailed()
            }
    }
}
