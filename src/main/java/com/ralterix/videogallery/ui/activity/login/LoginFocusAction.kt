/*
 * Runs one of two follow-ups chosen by mode: mode 0 moves focus to the code field, starts the
 * countdown and blocks resending; any other mode closes the activity.
 */
package com.ralterix.videogallery.ui.activity.login

class LoginFocusAction(
    private val activity: PhoneLoginActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val codeEdit = activity.binding.codeEdit
                codeEdit.isFocusable = true
                codeEdit.isFocusableInTouchMode = true
                codeEdit.requestFocus()
                activity.startCountdown()
                activity.canResend = false
            }

            else -> {
                activity.finish()
            }
        }
    }
}
