/*
 * Runs the SDK start-up once per AdHelper: initAdIfNeeded calls initSdk on its first call only,
 * and initSdk initialises Umeng, asks for the device ids with an OAID callback, initialises the ad
 * SDK with mediation and then starts it. The listener hears uMengInitCallBack directly from
 * initSdk, and startover from the SDK's start callback whether the start succeeds or fails;
 * adInitCallBack comes only on success. Because initialized is set before any of this, a second
 * call, even while the first start is still pending, goes straight to startover.
 */
package com.jallenia.startover_lib

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.util.LogUtil
import com.jallenia.startover_lib.AdInit
import com.jallenia.startover_lib.listener.AdInitListener
import com.ralterix.videogallery.R
import com.ralterix.videogallery.pangle.AdConfigConstants
import com.ralterix.videogallery.pangle.DemoHelper
import com.ralterix.videogallery.utils.ChannelUtils
import com.umeng.commonsdk.UMConfigure

/**
 * Starts what the startover library needs (AdInitTask): Umeng, the user's business id, the device's
 * OAID (reported through OaidAndRegionCallback) and the ad SDK; then the splash starts over.
 */
class AdHelper {
    val mainHandler = Handler(Looper.getMainLooper())
    private var initialized = false

    /** Starts the SDKs unless they already run; either way the splash goes on. */
    fun initAdIfNeeded(application: Application, accessPem: String, listener: AdInitListener) {
        if (initialized) {
            listener.startover()
            return
        }
        initSdk(application, accessPem, listener)
    }

    fun initSdk(application: Application, accessPem: String, listener: AdInitListener) {
        // Set first, so an exception further down still keeps a later initAdIfNeeded from starting
        // the SDKs a second time.
        initialized = true
        LogUtil.d("AdHelperTag", "initSdk, certificate " + if (accessPem.isEmpty()) "absent" else "present")
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(application), UMConfigure.DEVICE_TYPE_PHONE, "")
        listener.uMengInitCallBack()
        val oaidCallback = OaidAndRegionCallback(AdInit.getBusinessId(), this, application)
        // The OAID arrives later through this callback, which hands it to OaidAndRegionCallback
        // together with the business id read now.
        DemoHelper({ oaid -> oaidCallback.onOaidReady(oaid) }, "msaoaidsec")
            .getDeviceIds(application, true, false, false)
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
                AdConfigConstants.sdkStarted = true
                listener.adInitCallBack()
                listener.startover()
            }

            // A failed start still lets the splash go on, only without adInitCallBack.
            override fun fail(code: Int, msg: String?) {
                LogUtil.e("ad sdk start failed: $code $msg")
                listener.startover()
            }
        })
    }
}
