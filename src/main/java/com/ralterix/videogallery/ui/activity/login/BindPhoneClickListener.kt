/*
 * Handles taps on the bind-phone screen, choosing its behaviour by index: 0 closes the activity, 1
 * requests an SMS code, and any other value logs in with phone and code. Inputs are read from the
 * activity's bindings, the phone is checked with activity.isPhone, and network work goes through
 * the activity's view model.
 */
package com.ralterix.videogallery.ui.activity.login

import android.view.View

class BindPhoneClickListener(
    private val activity: BindPhoneActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                val phone = activity.binding.phoneEdit.text.toString()
                if (activity.isPhone(phone)) {
                    // When canSendCode is false the tap is ignored with no message, even for a
                    // valid phone.
                    if (activity.canSendCode) {
                        activity.viewModel
                            .sendSmsCode(phone, BindPhoneFocusAction(activity))
                    }
                } else {
                    activity.postMessage("请输入正确的手机号~")
                }
            }
            else -> {
                val phone = activity.binding.phoneEdit.text.toString()
                val code = activity.dataBinding.codeEdit.text.toString()
                if (activity.isPhone(phone)) {
                    // The phone is checked first, so an invalid phone reports the phone message
                    // even when the code is also empty.
                    if (code.isNotEmpty()) {
                        // Three lambdas: the login request, a result handler given a
                        // BindPhoneCloseAction, and an error handler that only shows a toast.
                        activity.viewModel.launchCoroutine(
                            {
                                loginByPhoneCode(
                                    phone,
                                    code
                                )
                            },
                            { handleLoginResult(it, BindPhoneCloseAction(activity)) },
                            {
                                com.hjq.toast.Toaster.show(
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
