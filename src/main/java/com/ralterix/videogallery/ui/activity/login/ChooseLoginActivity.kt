/*
 * Lets the user choose between WeChat and phone-number login, and shows the privacy-agreement
 * dialog first if the agreement box is still unticked. Both paths go through proceedAfterPrivacy.
 * As on the phone screen, the user token recorded in initData is compared in onResume, and the
 * screen closes once it changes.
 */
package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityChooseLoginBinding
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.SpanTextUtils
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm

/**
 * 功能: 选择登录方式的页面
 *
 */
class ChooseLoginActivity : BaseActivity<LoginViewModel, ActivityChooseLoginBinding>() {
    companion object {
        @JvmField
        val launcher = ActivityLauncher(2, 0)

        fun intentChooseLogin(activity: Activity) {
            activity.startActivity(Intent(activity, ChooseLoginActivity::class.java))
        }
    }

    private var token: String = ""

    //已勾选协议则直接执行, 否则先弹出隐私协议弹窗
    fun proceedAfterPrivacy(action: () -> Unit) {
        if (mDataBinding.mustPrivacyCb.isChecked) {
            action.invoke()
        } else {
            DialogHelper.showLoginPrivacyDialog(this) {
                mDataBinding.mustPrivacyCb.isChecked = true
                action.invoke()
            }
        }
    }

    override fun initView() {
        //微信登录
        mDataBinding.mustLoginWxAny.clickDelay {
            proceedAfterPrivacy({
                wxLogin(this)
            })
        }
        //手机号登陆
        mDataBinding.mustLoginPhoneAny.clickDelay {
            proceedAfterPrivacy({
                startActivity(Intent(this, BindPhoneActivity::class.java))
            })
        }
        //返回
        if (isBtFilm() || isHappyFilm()) {
            // The back view is looked up by id and may be absent from the layout, hence the
            // null-safe call. It is wired only in the isBtFilm and isHappyFilm variants.
            mDataBinding.root.findViewById<View>(R.id.must_back_any)?.clickDelay {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_login
    }

    override fun onResume() {
        super.onResume()
        if (token != UserInfoManager.userToken) {
            finish()
        }
    }

    override fun initData() {
        token = UserInfoManager.userToken
        // The title text from the layout is treated as a format template, and the app name is put
        // into its placeholder.
        mDataBinding.titleTv.text =
            java.lang.String.format(mDataBinding.titleTv.text.toString(), resources.getString(R.string.app_name))
        // The two agreement titles are marked as links within the full sentence. Link color and
        // joining word differ for the isBtFilm variant.
        SpanTextUtils.setPrivacySpanText(
            mDataBinding.mustPrivacyTv,
            privacyColor = if (isBtFilm()) toColor("#22F4AA") else toColor("#388FF8"),
            disPrivacyTxt = if (isBtFilm()) "《用户协议》与《隐私政策》" else "《用户协议》和《隐私政策》",
            firstString = "《用户协议》", secondString = "《隐私政策》")
    }

    override fun initDataObserver() {

    }
}
