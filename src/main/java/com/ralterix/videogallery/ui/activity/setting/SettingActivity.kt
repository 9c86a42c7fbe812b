/*
 * Builds the settings screen. initData reads the stored token and the last clearing time, then
 * totals the sizes of cache files changed after that time for the cache row. initView binds each
 * row to SettingClickListener with its own kind number, and shows the logout and
 * account-cancellation rows only for a signed-in non-guest user. onResume runs DispatchLambda 3
 * each time the screen comes back.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.text.format.Formatter
import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySettingBinding
import com.ralterix.videogallery.teenage.DispatchLambda
import com.ralterix.videogallery.utils.UserInfoManager
import java.io.File

/**
 * 设置页面: its rows lead where SettingClickListener says; the screen is built again when the
 * stored user changes (DispatchLambda 3).
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    /** Token the screen was last built for. */
    var userToken: String = ""

    /** Bytes of cache written since the last clearing, and when that was. */
    var cleanSize: Long = 0
    var cleanTime: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initData() {
        userToken = UserInfoManager.userToken
        cleanTime = MMKVUtil.get("CLEAN_TIME", 0L) as Long
        // With a CLEAN_TIME of 0, every cache file counts; after a clearing, only files written
        // later add up.
        cleanSize = cacheSizeSince(cacheDir, cleanTime)
        mDataBinding.tvCacheSize.text =
            if (cleanSize > 0) Formatter.formatFileSize(this, cleanSize) else ""
    }

    private fun cacheSizeSince(dir: File?, time: Long): Long =
        dir?.walkTopDown()?.filter { it.isFile && it.lastModified() > time }?.sumOf { it.length() } ?: 0L

    override fun initView() {
        mDataBinding.mustBackAny.clickDelay(SettingClickListener(this, 3))
        mDataBinding.mustServiceAny.clickDelay(SettingClickListener(this, 0))
        mDataBinding.mustAboutAny.clickDelay(SettingClickListener(this, 1))
        mDataBinding.mustPersonalAny.clickDelay(SettingClickListener(this, 4))
        mDataBinding.mustAccountAny.clickDelay(SettingClickListener(this, 5))
        mDataBinding.mustCleanAny.clickDelay(SettingClickListener(this, 6))
        mDataBinding.mustLogoutAny.clickDelay(SettingClickListener(this, 7))
        mDataBinding.mustTeenageAny.clickDelay(SettingClickListener(this, 8))
        mDataBinding.mustCancelAccountAny.clickDelay(SettingClickListener(this, 9))
        mDataBinding.mustPolicyAny.clickDelay(SettingClickListener(this, 10))
        mDataBinding.mustAgreementAny.clickDelay(SettingClickListener(this, 11))
        // A guest (login_type 1) has nothing to log out of or cancel.
        val signedIn = UserInfoManager.getUserInfo()?.login_type.let { it != null && it != 1 }
        mDataBinding.mustLogoutAny.visibility = if (signedIn) View.VISIBLE else View.GONE
        mDataBinding.mustCancelAccountAny.visibility = if (signedIn) View.VISIBLE else View.GONE
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // This repeats on every resume, so a user change made in a screen opened from here shows
        // on return.
        DispatchLambda(3, {}, this).invoke()
    }
}
