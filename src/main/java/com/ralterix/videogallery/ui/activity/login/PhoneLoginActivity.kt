/*
 * Login screen for a phone number and SMS code. Both action buttons go through checkPrivacyThen.
 * It runs the action at once when the build's privacy checkbox is ticked or when the build has no
 * checkbox; otherwise it opens a privacy dialog that ticks the box and runs the action later. The
 * code button starts a 60-second countdown, gated by canResend, and sends the SMS. The login
 * button submits the phone and code and finishes on success. onResume compares the stored token
 * with lastToken.
 */
package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityPhoneLoginBinding
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.SpanTextUtils
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isNationalFilm
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class PhoneLoginActivity : BaseActivity<LoginViewModel, ActivityPhoneLoginBinding>() {

    /**
     * Token captured in initData; onResume closes the screen once the stored token differs from
     * it.
     */
    private var lastToken = ""

    companion object {
        fun intentPhoneLogin(activity: Activity) {
            activity.startActivity(Intent(activity, PhoneLoginActivity::class.java))
        }

        /**
         * Accepts exactly 11 digits, a listed three-digit prefix plus eight digits. For example,
         * 13812345678 matches, but 12812345678 (bad prefix) and 1381234567 (10 digits) do not.
         */
        fun PhoneLoginActivity.isValidPhone(phone: String): Boolean {
            val regex = "^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$"
            return Pattern.compile(regex).matcher(phone).matches()
        }

        /**
         * isNationalFilm and isHappyFilm choose which checkbox is read. If that checkbox is
         * missing, the dialog also opens.
         */
        fun PhoneLoginActivity.checkPrivacyThen(onConfirm: () -> Unit) {
            if (isNationalFilm()) {
                val checkBox = binding.root.findViewById<CheckBox>(R.id.cb_phone_login_privacy)
                if (checkBox != null && checkBox.isChecked) {
                    onConfirm()
                } else {
                    DialogHelper.showLoginPrivacyDialog(
                        this,
                        CheckBoxAgreeAction(checkBox, onConfirm)
                    )
                }
            } else {
                if (isHappyFilm()) {
                    val checkBox = binding.root.findViewById<CheckBox>(R.id.must_check_box)
                    if (checkBox != null && checkBox.isChecked) {
                        onConfirm()
                    } else {
                        DialogHelper.showLoginPrivacyDialog(
                            this,
                            CheckBoxAgreeAction(checkBox, onConfirm)
                        )
                    }
                } else {
                    onConfirm()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_phone_login

    override fun onResume() {
        super.onResume()
        if (this.lastToken != UserInfoManager.getUserToken()) finish()
    }

    override fun initView() {
        binding.mustBackAny.clickDelay {
            finish()
        }
        binding.mustCodeTv.clickDelay {
            checkPrivacyThen {
                val phone = binding.mustPhoneEt.text.toString()
                // canResend blocks repeat sends while the countdown runs. An invalid number does
                // nothing and shows no message.
                if (canResend && isValidPhone(phone)) {
                    canResend = false
                    startCountdown()
                    lifecycleScope.launch { sendSmsCode(phone) }
                }
            }
        }

        binding.mustLoginAny.clickDelay {
            checkPrivacyThen {
                lifecycleScope.launch {
                    // Any non-success Result only shows a toast, so the screen stays open for
                    // another try.
                    handleLoginResult(
                        requestPhoneLogin(binding.mustPhoneEt.text.toString(), binding.mustCodeEt.text.toString())
                    ) { finish() }
                }
            }
        }

        binding.mustLoginWxAny.clickDelay { }

        binding.mustCodeEt.addTextChangedListener { editable ->
            val isEmpty = editable.isNullOrEmpty()
            // Editing the code marks login as selected when the code is not empty and the phone
            // has 11 characters. The phone watcher below mirrors this and requires a 6-character
            // code. The login click handler never reads isSelected.
            binding.mustLoginAny.isSelected = (!isEmpty && binding.mustPhoneEt.length() == 11)
        }

        binding.mustPhoneEt.addTextChangedListener { editable ->
            val isEmpty = editable.isNullOrEmpty()
            binding.mustLoginAny.isSelected = (!isEmpty && binding.mustCodeEt.length() == 6)
        }
    }

    override fun initData() {
        lastToken = UserInfoManager.getUserToken()
        // Each build variant styles its own privacy text view in its own colour, and a missing
        // view is skipped.
        if (isNationalFilm()) {
            val tv =
                binding.root.findViewById<TextView>(R.id.tv_phone_login_privacy)
            if (null != tv) {
                SpanTextUtils.setPrivacySpanText(
                    tv, "#0400FF".toColor(),
                    "《用户服务协议》与《隐私政策》",
                    "《用户服务协议》", "《隐私政策》"
                )
            }
        } else if (isHappyFilm()) {
            val tv = binding.root.findViewById<TextView>(R.id.must_privacy_tv)
            if (null != tv) {
                SpanTextUtils.setPrivacySpanText(
                    tv, "#FF8777".toColor(),
                    "《用户协议》与《隐私政策》",
                    "《用户协议》", "《隐私政策》"
                )
            }
        }
    }

    /**
     * Seconds left on the resend label. The counter resets to 60 when the countdown finishes.
     */
    private var countdownSeconds = 60
    var canResend = true

    /**
     * Shows the count and reschedules itself every second: 60S, 59S … 1S. At 0 it restores the
     * label, sets canResend again and resets the counter, about 60 s after the first call.
     */
    fun startCountdown() {
        if (countdownSeconds == 0) {
            binding.mustCodeTv.text = "获取验证码"
            canResend = true
            countdownSeconds = 60
            return
        }

        binding.mustCodeTv.text = "${countdownSeconds}S"
        countdownSeconds--
        binding.mustCodeTv.postDelayed({
            startCountdown()
        }, 1000)
    }

    override fun initDataObserver() {
    }
}
