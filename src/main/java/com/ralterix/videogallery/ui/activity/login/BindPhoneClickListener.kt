package com.ralterix.videogallery.ui.activity.login

import android.view.View
import com.ralterix.videogallery.databinding.ActivityBindPhoneBinding

/**
 * index selects the action: 0 closes the screen, 1 requests an SMS code, and any other value
 * submits the phone and code.
 */
class BindPhoneClickListener(
    private val activity: BindPhoneActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                val phone = BindPhoneActivity.getBinding(activity).phoneEdit.text.toString()
                if (BindPhoneActivity.isValidPhone(activity, phone)) {
                    // While canSendCode is false, a tap is ignored and no message is shown.
                    if (activity.canSendCode) {
                        activity.getViewModel<LoginViewModel>()
                            .sendSmsCode(phone, BindPhoneFocusAction(activity, 0))
                    }
                } else {
                    activity.postMessage("请输入正确的手机号~")
                }
            }
            else -> {
                val phone = BindPhoneActivity.getBinding(activity).phoneEdit.text.toString()
                val code = (activity.getDataBinding() as ActivityBindPhoneBinding).codeEdit.text.toString()
                // The phone is checked before the code, so an invalid phone shows its message even
                // when the code is empty.
                if (BindPhoneActivity.isValidPhone(activity, phone)) {
                    // Only emptiness is checked here, not the code's length or digits.
                    if (code.isNotEmpty()) {
                        activity.getViewModel<LoginViewModel>().launchCoroutine(
                            PhoneLoginCoroutine(
                                phone,
                                code
                            ),
                            LoginResultHandler3(BindPhoneFocusAction(activity, 1)),
                            {
                                com.hjq.toast.Oo.`O〇`(
                                    "当前网络不稳定，请重新操作"
                                )
                            }
                        )
                    } else {
                        activity.postMessage("请输入正确的验证码")
                    }
                } else {
                    activity.postMessage("请输入正确的手机号")
                }
            }
        }
    }
}
