/*
 * Account-security screen that shows the invite code plus WeChat and phone binding status from
 * UserInfoManager, with actions to bind either one or cancel the account. Clicks go to
 * SecureClickListener by index, which opens binding flows or the cancellation dialog. Binding
 * status is read in initData, and again in onResume whenever the stored token differs from
 * lastToken.
 */
package com.ralterix.videogallery.ui.activity.secure

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySecureBinding
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm

class SecureActivity : BaseActivity<SecureViewModel, ActivitySecureBinding>() {
    companion object {
        fun intentSecure(activity: Activity) {
            activity.startActivity(Intent(activity, SecureActivity::class.java))
        }
    }

    /**
     * Snapshot from the last refreshBindStatus call. SecureClickListener reads it to decide
     * whether binding actions apply, so a stale snapshot makes clicks act on old status.
     */
    var userInfo: LoginResp? = null
    // token seen at the last refresh; a different token triggers a refresh in onResume
    var lastToken: String = ""


    /**
     * The index order must match SecureClickListener's branches: back, WeChat, phone, logout.
     */
    override fun initView() {
        mViewBinding.mustBackAny.clickDelay(action = SecureClickListener(this, 0))
        mViewBinding.mustWxAny.clickDelay(action = SecureClickListener(this, 1))
        mViewBinding.mustPhoneAny.clickDelay(action = SecureClickListener(this, 2))
        mViewBinding.mustLogoutAny.clickDelay(action = SecureClickListener(this, 3))
    }

    /**
     * Seeding lastToken before the first refresh keeps onResume from refreshing again for the same
     * token.
     */
    override fun initData() {
        lastToken = UserInfoManager.getUserToken()
        refreshBindStatus()
        // Requires stored user info, because a null result throws here. Users with login_type 1
        // get no logout row, so they never reach the cancellation dialog.
        if (UserInfoManager.getUserInfo()!!.login_type == 1) {
            mViewBinding.mustLogoutAny.visibility = View.GONE
        } else {
            mViewBinding.mustLogoutAny.visibility = View.VISIBLE
        }
    }

    /**
     * A null userInfo reads as unbound on both rows. WeChat counts as bound only when
     * is_bind_wechat is true, and the phone only when mobile is non-empty.
     */
    fun refreshBindStatus() {
        userInfo = UserInfoManager.getUserInfo()
        mViewBinding.inviteCode.text = userInfo?.invite_code
        if (userInfo?.is_bind_wechat == true) {
            mViewBinding.wechatStatus.text = "已绑定"
            // Each variant, isBtFilm or not, has its own pair of colors for bound and unbound
            // text.
            mViewBinding.wechatStatus.setTextColor(if (isBtFilm()) "#FFFFFF".toColor() else "#333333".toColor())
        } else {
            mViewBinding.wechatStatus.text = "未绑定"
            mViewBinding.wechatStatus.setTextColor(if (isBtFilm()) "#B3FFFFFF".toColor() else "#999999".toColor())
        }
        val mobile = userInfo?.mobile.orEmpty()
        if (mobile.isNotEmpty()) {
            mViewBinding.phoneStatus.text = "已绑定"
            mViewBinding.phoneStatus.setTextColor(if (isBtFilm()) "#FFFFFF".toColor() else "#333333".toColor())
        } else {
            mViewBinding.phoneStatus.text = "未绑定"
            mViewBinding.phoneStatus.setTextColor(if (isBtFilm()) "#B3FFFFFF".toColor() else "#999999".toColor())
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs first and the new token is recorded after it, so a later resume with
        // the same token skips the work.
        if (lastToken != UserInfoManager.getUserToken()) {
            refreshBindStatus()
            lastToken = UserInfoManager.getUserToken()
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_secure
    }

}
