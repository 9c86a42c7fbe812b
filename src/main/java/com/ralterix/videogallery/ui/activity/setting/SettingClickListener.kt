/*
 * Maps a numeric actionId to what a tap on one settings row does, and ignores the tapped View.
 * Because it is a (View) -> Unit, it can be used wherever such a callback is accepted. Each branch
 * opens a dialog, starts another screen, or edits SettingActivity state directly. Dialog confirm
 * buttons are SettingDialogAction instances that carry a follow-up code. Branches 4 and 5 read
 * UserInfoManager.getUserInfo() with !!, so a stored user must exist before those rows are tapped.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.content.Intent
import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.teenage.TeenageActivity
import com.ralterix.videogallery.ui.activity.AboutActivity
import com.ralterix.videogallery.ui.activity.Constant
import com.ralterix.videogallery.ui.activity.WebViewActivity
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.ui.activity.secure.SecureActivity
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

/**
 * 设置页面点击事件
 */
internal class SettingClickListener(
    private val activity: SettingActivity,
    private val actionId: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any id outside 0..10 falls through to else and opens WebViewActivity with
        // Constant.SERVICE_URL.
        when(actionId){
            0 -> {
                DialogHelper.showServiceDialog(activity)
            }
            1 -> {
                AboutActivity.intentAbout(activity)
            }
            2 -> {
                // Confirming passes code 1 to SettingDialogAction, and cancelling uses the shared
                // PersonalActionLambda.CANCEL_ACTION.
                DialogHelper.showAskDialog(activity, "注销前请确定以下内容：\n账号注销后，当前账号下的所有数据无法找回（浏览历史、我的收藏等）。",
                    SettingDialogAction(activity, 1),
                    PersonalActionLambda.CANCEL_ACTION,
                    strConfirm = "注销",
                    strCancel = "取消",
                    title = "注销账号", closeEnable = true)
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                // When isBtFilm() or isHappyFilm() holds, this row just opens AboutActivity, like
                // case 1.
                if (isBtFilm() || isHappyFilm()) {
                    AboutActivity.intentAbout(activity)
                } else {
                    // The !! throws if no user info is stored. A login_type of 1 leads to a login
                    // path: either a WeChat dialog that confirms with code 8, or
                    // ChooseLoginActivity. Any other value opens PersonalActivity.
                    val localInfo = UserInfoManager.getUserInfo()!!
                    if (localInfo.login_type == 1) {
                        if(isLatestFilm()){
                            DialogHelper.showWxLoginDialog(
                                activity,
                                PersonalActionLambda.WX_LOGIN_ACTION,
                                SettingDialogAction(activity, 8)
                            )
                        } else {
                            ChooseLoginActivity.intentChooseLogin(activity)
                        }
                    } else {
                        PersonalActivity.intentPersonal(activity)
                    }
                }
            }
            5 -> {
                // This uses the same login_type split as case 4, but isHappyFilm() chooses between
                // the alternatives. For type 1 it picks phone login or ChooseLoginActivity, and
                // otherwise PersonalActivity or SecureActivity.
                val localInfo = UserInfoManager.getUserInfo()!!
                if (localInfo.login_type == 1) {
                    if(isHappyFilm()) {
                        PhoneLoginActivity.intentPhoneLogin(activity)
                    } else {
                        ChooseLoginActivity.intentChooseLogin(activity)
                    }
                } else {
                    if(isHappyFilm()) {
                        PersonalActivity.intentPersonal(activity)
                    }else {
                        SecureActivity.intentSecure(activity)
                    }
                }
            }
            6 -> {
                // 清除缓存
                if(activity.cleanSize > 0){
                    // The timestamp is set on the activity first, so the value saved below matches
                    // it.
                    activity.cleanTime = System.currentTimeMillis()
                    activity.cleanSize = 0
                    MMKVUtil.save("CLEAN_TIME", activity.cleanTime)
                    MMKVUtil.save("CLEAN_SIZE", activity.cleanSize)
                    activity.postMessage(if(isLatestFilm()) "清除缓存成功！" else "清除完成")
                    // The size label is emptied rather than set to 0.
                    activity.dataBinding.tvCacheSize.text = ""
                }else{
                    activity.postMessage("无需清除")
                }
            }
            7 -> {
                // 退出登录
                DialogHelper.showAskDialog(
                    activity,
                    if (isNationalFilm()) "" else "您确定要退出当前账号吗？",
                    SettingDialogAction(activity, 4),
                    title = if (isBtFilm()) "退出登录" else (if (isNationalFilm()) "您确定要退出当前账号吗？" else "")
                )
            }
            8 -> {
                // 青少年模式
                TeenageActivity.intentTeenage(activity)
            }
            9 -> {
                // 注销账号
                DialogHelper.showAskDialog(
                    activity,
                    "账号注销后，当前账号下的内容、信息、数据记录等全部删除，且无法恢复，请谨慎操作!",
                    SettingDialogAction(activity, 6),
                    strConfirm = "确定注销", strCancel = "取消"
                )
            }
            10 -> {
                // The page address reaches WebViewActivity as the "url" extra, here
                // Constant.POLICY_URL.
                activity.startActivity(Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", Constant.POLICY_URL))
            }
            else -> {
                activity.startActivity(Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", Constant.SERVICE_URL))
            }
        }
    }
}
