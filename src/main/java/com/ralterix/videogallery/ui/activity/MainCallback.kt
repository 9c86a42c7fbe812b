/*
 * Ad load listener for MainActivity whose reaction depends on mode. Modes 0 to 2 continue to
 * checkAgreement whether the ad succeeded or failed. Any other mode retries a full-screen ad on
 * failure and shows the VIP dialog on success.
 */
package com.ralterix.videogallery.ui.activity

import com.ralterix.videogallery.pangle.FullScreenAdLoader
import com.ralterix.videogallery.pangle.LoadCallback
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.dialog.DialogActionHandler

class MainCallback(
    private val activity: MainActivity,
    private val mode: Int
) : LoadCallback {
    override fun onFailure(error: String) {
        when (mode) {
            0, 1, 2 -> {
                activity.checkAgreement()
            }
            else -> {
                // Mode 0 ends the retry chain, because its failure branch calls checkAgreement
                // instead of loading again.
                val callback = MainCallback(activity, 0)
                FullScreenAdLoader.instance.showFullScreenAd(activity, callback)
            }
        }
    }
    override fun onSuccess() {
        when (mode) {
            0, 1, 2 -> {
                activity.checkAgreement()
            }
            else -> {
                DialogHelper.showVipDialog(activity, AgreementAcceptAction(activity, 0), DialogActionHandler(2, activity))
            }
        }
    }
}
