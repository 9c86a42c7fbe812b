/*
 * Shows the personal profile screen and connects its rows to click handlers. The user object is
 * read from UserInfoManager, and the view model's resultData is observed. Profile data is reloaded
 * through PersonalViewModel.loadInitialData both at setup and on every resume. Logout and WeChat
 * rows are wired only when isHappyFilm() is true.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityPersonalBinding
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.teenage.LiveDataObserver
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isHappyFilm
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("CheckResult")
class PersonalActivity : BaseActivity<PersonalViewModel, ActivityPersonalBinding>() {

    /**
     * Static members reachable from other screens without an instance.
     */
    companion object {
        @JvmField
        val historyParams: ActivityLauncher =
            ActivityLauncher(4, 0)

        /**
         * Opens this screen from any activity with an explicit intent that carries no extras.
         */
        fun intentPersonal(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalActivity::class.java))
        }
    }

    /**
     * Cached copy of the stored user. PersonalClickListener reads it to decide whether the WeChat
     * binding step runs.
     */
    var userInfo: LoginResp? = null
    /**
     * Day-level pattern: a four-digit year, a two-digit month and a two-digit day joined by
     * dashes, using the device locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun getLayoutId(): Int = R.layout.activity_personal

    override fun initView() {
        // clickDelay wraps each row's handler, and the integer picks which ActivityClickAction
        // branch runs.
        mDataBinding.mustBackAny.clickDelay { ActivityClickAction(this@PersonalActivity, 1).invoke(it) }
        if (isHappyFilm()) {
            val mustLogoutAny = findViewById<View>(R.id.must_logout_any)
            val mustWxAny = findViewById<View>(R.id.must_wx_any)
            // The non-null assertion makes this branch throw if no user is stored, so a logged-in
            // user is a precondition here.
            val loginInfo = UserInfoManager.getUserInfo()!!
            // Users with login_type 1 cannot see the logout row; every other value shows it.
            if (loginInfo.login_type == 1) {
                mustLogoutAny?.visibility = View.GONE
            } else {
                mustLogoutAny?.visibility = View.VISIBLE
            }
            // Type 0 opens the cancel-account confirmation, and type 1 below starts WeChat
            // binding.
            mustLogoutAny?.setOnClickListener(
                PersonalClickListener(
                    this@PersonalActivity,
                    0
                )
            )
            mustWxAny?.setOnClickListener(PersonalClickListener(this@PersonalActivity, 1))
        }
        mDataBinding.mustSexAny.clickDelay { ActivityClickAction(this@PersonalActivity, 2).invoke(it) }
        mDataBinding.mustBirthdayAny.clickDelay { ActivityClickAction(this@PersonalActivity, 3).invoke(it) }
        mDataBinding.mustAreaAny.clickDelay { ActivityClickAction(this@PersonalActivity, 4).invoke(it) }
    }

    /**
     * userInfo is refreshed before observing so later clicks see the current stored user.
     */
    override fun initDataObserver() {
        userInfo = UserInfoManager.getUserInfo()
        viewModel.resultData.observe(
            this@PersonalActivity,
            LiveDataObserver(ActivityClickAction(this@PersonalActivity, 0), 4)
        )
    }

    override fun initData() {
        PersonalViewModel.loadInitialData(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the screen reflect changes made on other screens.
        PersonalViewModel.loadInitialData(viewModel)
    }
}
