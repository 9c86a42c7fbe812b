/*
 * Drives the phone-number and SMS-code login screen. A tap on the code label checks the number,
 * requests a code through the view model and starts a self-reposting one-second countdown;
 * canSendCode and timerSeconds stop repeat requests until it ends. Two text watchers restyle the
 * next-step button from the current contents of both fields, so it looks active only when the
 * number is valid and a code is typed. Login results go to CodeLoginResultHandler, and onResume
 * closes the screen once the stored user token differs from the one recorded in initData.
 */
package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityBindPhoneBinding
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.regex.Pattern

/**
 * 功能: 手机号绑定的activity
 *
 */
class BindPhoneActivity : BaseActivity<LoginViewModel, ActivityBindPhoneBinding>() {
    companion object {
        @JvmField
        val launcher = ActivityLauncher(1, 0)

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BindPhoneActivity::class.java))
        }
    }

    /**
     * False from the moment a code is requested until tickCountdown counts down to zero.
     */
    var canSendCode: Boolean = true
    /**
     * Seconds left on the countdown, reset to 60 each time it finishes.
     */
    private var timerSeconds: Int = 60
    /**
     * User token recorded in initData and compared in onResume.
     */
    private var token: String = ""

    //大陆手机号格式校验
    fun isPhone(phone: String): Boolean {
        // Three prefix digits followed by exactly eight more, eleven digits in all; for example
        // "13812345678" matches through the 13[0-9] branch, while a twelve-digit or shorter input
        // fails the anchored match.
        return Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$")
            .matcher(phone).matches()
    }

    override fun initView() {
        //返回
        mDataBinding.mustBackAny.clickDelay {
            finish()
        }
        //获取验证码
        mDataBinding.mustCodeTv.clickDelay{
            // Ignores taps while a countdown is running or the phone number is not valid.
            if (!canSendCode || !isPhone(mDataBinding.mustPhoneEt.text.toString())) return@clickDelay Unit
            // Cleared before the label check, so a second tap during the countdown is rejected by
            // the guard above.
            canSendCode = false
            // The request is sent only while the label still shows its idle text; while a
            // countdown is running it shows something like "42S".
            if (mDataBinding.mustCodeTv.text.toString() == "获取验证码") {
                mViewModel.sendSmsCode(mDataBinding.mustPhoneEt.text.toString()) {}
                tickCountdown()
            }
        }
        //点击下一步
        mDataBinding.mustLoginAny.clickDelay {
            // Agreement must be ticked before the code field is even checked, so with both missing
            // only the agreement message appears.
            if (mDataBinding.mustLogintraceCb.isChecked != true) {
                com.hjq.toast.Toaster.show("请阅读并勾选协议")
                return@clickDelay Unit
            } else {
                if (mDataBinding.mustCodeEt.text.toString().isEmpty()) {
                    com.hjq.toast.Toaster.show("请输入验证码")
                    return@clickDelay Unit
                }
                // The flow is collected in viewModelScope, so each emitted result is handled there
                // rather than on a scope tied to this activity; the empty success callback means
                // the screen itself does not react to success here.
                mViewModel.loginWithMobile(
                    mDataBinding.mustPhoneEt.text.toString(),
                    mDataBinding.mustCodeEt.text.toString()
                ).onEach { CodeLoginResultHandler(mViewModel) {}.handle(it) }
                    .launchIn(mViewModel.viewModelScope)
            }

        }
        //手机号
        mDataBinding.mustPhoneEt.addTextChangedListener(
            PhoneTextWatcher(this)
        )
        //验证码
        mDataBinding.mustCodeEt.addTextChangedListener(
            CodeTextWatcher(this)
        )


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun onResume() {
        super.onResume()
        // A changed token, for example after a successful login, closes this screen when it
        // returns to the foreground.
        if (token != UserInfoManager.userToken) {
            finish()
        }
    }

    override fun initData() {
        token = UserInfoManager.userToken
    }

    /**
     * Each call shows the current value and then decrements it, so the first call shows "60S" and
     * the label counts down to "1S"; the call after that finds zero and restores the idle label
     * and canSendCode, about a minute later.
     */
    fun tickCountdown() {
        when (timerSeconds) {
            0 -> {
                mDataBinding.mustCodeTv.text = "获取验证码"
                timerSeconds = 60
                canSendCode = true
            }

            else -> {
                mDataBinding.mustCodeTv.text = "${timerSeconds}S"
                timerSeconds--
                mDataBinding.mustCodeTv.postDelayed({
                    tickCountdown()
                }, 1000L)
            }
        }
    }

    override fun initDataObserver() {

    }

    /**
     * Restyles the code label and the next-step button whenever the phone number changes; the
     * button looks active only if the code field already has text.
     */
    class PhoneTextWatcher(private val owner: BindPhoneActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            owner.apply {
                s?.apply {
                    if (isPhone(s.toString())) {
                        val codeLength = mDataBinding.mustCodeEt.text.toString().length
                        if (codeLength > 0) {
                            // In the isHappyFilm variant the button background is left as it is
                            // and only its text color changes.
                            if (!isHappyFilm()) {
                                mDataBinding.mustLoginAny.setBackgroundResource(R.drawable.bg_btn_light)
                            }
                            mDataBinding.mustLoginTv.setTextColor(if (isBtFilm()) toColor("#000000") else toColor("#FFFFFF"))
                        }
                        //可以请求验证码
                        mDataBinding.mustCodeTv.setTextColor(if (isBtFilm()) toColor("#22F4AA") else if (isHappyFilm()) toColor("#FF616A") else toColor("#333333"))
                    } else {
                        mDataBinding.mustCodeTv.setTextColor(if (isBtFilm()) toColor("#B3FFFFFF") else if (isHappyFilm()) toColor("#FF616A") else toColor("#999999"))
                        if (!isHappyFilm()) {
                            mDataBinding.mustLoginAny.setBackgroundResource(R.drawable.bg_btn_dark)
                        }
                        mDataBinding.mustLoginTv.setTextColor(if (isBtFilm() || isHappyFilm()) toColor("#FFFFFF") else toColor("#666666"))
                    }
                }

            }
        }

    }

    /**
     * Mirror of PhoneTextWatcher for the code field: typed text lights the button only if the
     * phone number is also valid, and an empty code always dims it.
     */
    class CodeTextWatcher(private val owner: BindPhoneActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            owner.apply {
                s?.apply {
                    if (s.isNotEmpty()) {
                        if (isPhone(mDataBinding.mustPhoneEt.text.toString())) {
                            mDataBinding.mustLoginAny.setBackgroundResource(R.drawable.bg_btn_light)
                            mDataBinding.mustLoginTv.setTextColor(if (isBtFilm()) toColor("#000000") else toColor("#FFFFFF"))
                        }
                    } else {
                        mDataBinding.mustLoginAny.setBackgroundResource(R.drawable.bg_btn_dark)
                        mDataBinding.mustLoginTv.setTextColor(if (isBtFilm() || isHappyFilm()) toColor("#FFFFFF") else toColor("#666666"))
                    }
                }
            }

        }

    }

}
