package com.jallenia.startover_lib

import android.app.Activity
import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.listener.AdInitListener
import com.ralterix.videogallery.net.ApiClientHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Entry of the startover library for a splash screen: starts Umeng, the ad SDK and the device id
 * (AdHelper), or asks the screen to show the privacy agreement first (AdInitTask).
 */
object AdInit {
    private val helper by lazy { AdHelper() }
    private var listener: AdInitListener? = null

    /**
     * Asks the server whether this device must see the privacy dialog first ("isCompliant") and for its
     * black-list fields ("isBlack", "blackType"), then decides between starting the SDKs and the privacy
     * dialog; the listener hears the outcome. Unanswered, the last stored answer holds.
     */
    fun initAdForSplash(application: Application, listener: AdInitListener) {
        this.listener = listener
        // The user's number, assigned once per installation and shown in the privacy dialogs.
        if (getBusinessId().isEmpty()) {
            MMKVUtil.save("businessId", (100000..999999).random().toString())
        }
        GlobalScope.launch(Dispatchers.Main) {
            runCatching { ApiClientHelper.getService().getCompliance().data }.getOrNull()?.let { answer ->
                listOf("isCompliant", "isBlack", "blackType").forEach { key -> answer[key]?.let { MMKVUtil.save(key, it) } }
            }
            helper.mainHandler.post(AdInitTask(helper, application, accessPem(application), listener, -1))
        }
    }

    /** The user agreed on the splash: remember it and start the SDKs. */
    fun acceptedAgreementForSplash(application: Application, activity: Activity) {
        MMKVUtil.save("isAgreePolicy", true)
        val listener = this.listener ?: activity as? AdInitListener ?: return
        helper.mainHandler.post(AdInitTask(helper, application, accessPem(application), listener, 0))
    }

    /** The user's number the library assigned (shown in the privacy dialogs); empty until assigned. */
    fun getBusinessId(): String = MMKVUtil.get("businessId", "") as String

    fun adIsInitialized(): Boolean = TTAdSdk.isSdkReady()

    /** The splash is gone: it hears nothing more. */
    fun onDestroyForSplash() {
        listener = null
    }

    /** The device-id service's certificate for this app (assets/<package>.cert.pem); empty when the app ships none. */
    private fun accessPem(application: Application): String =
        runCatching {
            application.assets.open(application.packageName + ".cert.pem").bufferedReader().use { it.readText() }
        }.getOrDefault("")
}
