/*
 * Runs when an agreement or VIP dialog button is pressed. Mode 0 shows a full-screen ad, and
 * MainCallback in mode 1 routes either outcome back to checkAgreement. Any other mode records
 * acceptance, closes the dialog, initialises Umeng analytics and requests device identifiers.
 */
package com.ralterix.videogallery.ui.activity

import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.pangle.FullScreenAdLoader
import com.ralterix.videogallery.pangle.DemoHelper
import com.umeng.commonsdk.UMConfigure

class AgreementAcceptAction(
    private val activity: MainActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val callback = MainCallback(activity, 1)
                FullScreenAdLoader.instance.showFullScreenAd(activity, callback)
            }
            else -> {
                MMKVUtil.save("is_accept_agreement", true)
                // 关闭弹窗
                activity.agreementDialog?.dismiss()

                // 初始化友盟
                UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "")

                // 获取设备标识
                DemoHelper({ oaid -> MMKVUtil.save("is_oaid_data", oaid) }, "msaoaidsec")
                    .getDeviceIds(activity, true, false, false)
            }
        }
    }
}
