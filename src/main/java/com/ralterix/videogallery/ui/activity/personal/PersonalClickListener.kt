/*
 * Handles taps on the logout and WeChat rows of PersonalActivity, switching on a fixed click type.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.wxapi.WeChatAuthHelper

class PersonalClickListener(
    private val activity: PersonalActivity,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 shows the confirmation dialog, and any other value falls through to the WeChat
        // branch.
        if (clickType == 0) {
            DialogHelper.showAskDialog(
                activity,
                "是否确认注销账号？注销后您在当前账号下的所有记录将被清空，并且无法恢复。",
                PersonalActivityAction(activity, 1),
                title = "注销账号"
            )
        } else {
            // Only start the WeChat binding when the account is not bound yet
            if (activity.userInfo?.is_bind_wechat != true) {
                // A null is_bind_wechat counts as unbound, because the check is != true.
                WeChatAuthHelper().login("personal")
            }
        }
    }
}
