/*
 * Handles the account-screen clicks using the activity's userInfo snapshot. Back finishes the
 * activity, and the WeChat and phone rows start binding only when not yet bound. Logout opens a
 * confirmation dialog whose buttons run SecureActionLambda indices 1 and 3.
 */
package com.ralterix.videogallery.ui.activity.secure

import android.view.View
import com.ralterix.videogallery.ui.activity.login.BindPhoneActivity
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.wxapi.WeChatAuthHelper

// index selects the clicked view: back, WeChat, phone, logout
class SecureClickListener(
    private val activity: SecureActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                // A null userInfo counts as unbound, so login starts. An already bound account
                // makes the click a no-op.
                if (activity.userInfo?.is_bind_wechat != true) {
                    WeChatAuthHelper().login("secure")
                }
            }
            2 -> {
                val mobile = activity.userInfo?.mobile.orEmpty()
                // A null userInfo and a missing mobile both yield an empty string, so either one
                // opens BindPhoneActivity.
                if (mobile.isEmpty()) {
                    BindPhoneActivity.start(activity)
                }
            }
            else -> {
                // Labels differ by variant: under isBtFilm the confirm button carries the proceed
                // label, otherwise the cancel button does. This matches SecureActionLambda, where
                // index 1 requests under isBtFilm and index 3 under isPeopleFilm.
                val content = if (isBtFilm()) "是否确认注销账号？注销后您在当前账号下的所有记录将被清空，并且无法恢复。" else "您确定要注销当前账号吗？"
                val positiveText = if (isBtFilm()) "确认" else "考虑一下"
                val negativeText = if (isBtFilm()) "取消" else "确定"
                val title = if (isBtFilm()) "注销账号" else ""
                DialogHelper.showAskDialog(
                    activity = activity,
                    content = content,
                    onConfirm = SecureActionLambda(activity, 1),
                    onCancel = SecureActionLambda(activity, 3),
                    strConfirm = positiveText,
                    strCancel = negativeText,
                    title = title
                )
            }
        }
    }
}
