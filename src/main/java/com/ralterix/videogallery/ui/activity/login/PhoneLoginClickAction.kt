/*
 * Handles taps on the login screen, with mode selecting the action: 0 closes the activity, 1
 * requests an SMS code, 2 logs in with phone and code, and any other value starts WeChat login.
 * Both login paths go through checkPrivacyThen before acting.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity.Companion.checkPrivacyThen
import com.ralterix.videogallery.ui.activity.login.PhoneLoginActivity.Companion.isValidPhone
import com.ralterix.videogallery.utils.isHappyFilm

class PhoneLoginClickAction(
    private val activity: PhoneLoginActivity,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(widget: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val phoneNumber = activity.binding.phoneEdit.text.toString()
                if (activity.isValidPhone(phoneNumber)) {
                    // canResend blocks repeated requests. The LoginFocusAction passed along clears
                    // it when it runs, after focusing the code field and starting the countdown.
                    if (activity.canResend) {
                        activity.getViewModel().sendSmsCode(phoneNumber, LoginFocusAction(activity, 0))
                    }
                } else {
                    // Validation messages appear only when isHappyFilm is true; otherwise an
                    // invalid entry ignores the tap silently.
                    if (isHappyFilm()){
                        activity.postMessage("请输入正确的手机号")
                    }
                }
            }

            2 -> {
                val phoneNumber = activity.binding.phoneEdit.text.toString()
                val code = activity.viewBinding().codeEdit.text.toString()
                if (activity.isValidPhone(phoneNumber)) {
                    // The code is only checked for being non-empty; its length and characters are
                    // not validated here.
                    if (code.isNotEmpty()) {
                        activity.checkPrivacyThen(
                            LoginActionFunction(0, phoneNumber, activity, code)
                        )
                    } else {
                        if (isHappyFilm()){
                            activity.postMessage("请输入验证码~")
                        }
                    }
                } else {
                    if (isHappyFilm()){
                        activity.postMessage("请确认手机号是否输入正确~")
                    }
                }
            }

            else -> {
                activity.checkPrivacyThen(WeChatLoginAction.INSTANCE)
            }
        }
    }
}
