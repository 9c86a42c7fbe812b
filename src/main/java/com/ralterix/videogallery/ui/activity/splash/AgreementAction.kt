/*
 * Runs one splash follow-up step chosen by kind. Kind 0 stores agreement acceptance, dismisses the
 * dialog and continues. Kind 1 opens MainActivity unless it is already open, then finishes with a
 * fade. Any other kind posts a fixed message.
 */
package com.ralterix.videogallery.ui.activity.splash

import android.content.Intent
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.ui.activity.MainActivity

internal class AgreementAction(
    private val activity: SplashActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() = perform()

    private fun perform() {
        when (kind) {
            0 -> {
                // SplashFlowCoroutine reads this same flag, so once it is saved the agreement
                // dialog is skipped.
                MMKVUtil.save("is_accept_agreement", true)
                activity.agreementDialog?.dismiss()
                activity.proceedToApp()
            }

            1 -> {
                if (!activity.isMainOpened) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            else -> activity.postMessage("服务器繁忙，请稍后再试")
        }
    }
}
