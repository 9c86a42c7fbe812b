/*
 * Two screen callbacks for the phone-binding activity: one makes the phone field focusable and
 * focuses it, calls tickCountdown and clears canSendCode; the other finishes the activity.
 */
package com.ralterix.videogallery.ui.activity.login

class BindPhoneFocusAction(private val activity: BindPhoneActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.phoneEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        activity.tickCountdown()
        activity.canSendCode = false
    }
}

class BindPhoneCloseAction(private val activity: BindPhoneActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
