/*
 * Handles view clicks, with kind choosing the branch. Kind 0 saves the policy agreement and closes
 * the dialog when the checkbox is ticked, or shows a toast otherwise. Kind 1 dismisses a custom
 * dialog and then runs a callback. Other kinds open the bind-phone screen when the user's mobile
 * is empty. The value and capturedOwner arguments are cast for each kind, so a mismatched pair
 * fails with ClassCastException when the click arrives.
 */
package com.ralterix.videogallery.dialog

import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.blankj.utilcode.util.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.ui.activity.login.BindPhoneActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.widget.SmoothCheckBox
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * Shared handler whose [kind] selects the action and how [value] and [capturedOwner] are read:
 * kinds 0..2 handle view clicks.
 */
class ViewClickHandler(
    private val kind: Int,
    private val value: Any?,
    private val capturedOwner: Any?,
) : (Any?) -> Unit {

    /**
     * Kinds 0..2 must receive a View; any other argument type fails the cast with
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            // Other kinds do nothing here, but the View overload sends them to its last branch.
            0, 1, 2 -> invoke(arg as View)
        }
    }

    fun invoke(view: View) {
        when (kind) {
            0 -> if ((value as SmoothCheckBox).isChecked) {
                MMKVUtil.save("isAgreePolicy", true)
                (capturedOwner as AgreementDialog).let { dialog ->
                    dialog.dismissCallback?.invoke()
                    // Clearing the callback after it runs means a later pass through this branch
                    // cannot run it twice.
                    dialog.dismissCallback = null
                    dialog.dismiss()
                }
            } else {
                val text = (capturedOwner as AgreementDialog).getText(R.string.agreement_dialog_context21)
                // Null or empty text is replaced by fixed messages, so the toast is never blank.
                val toastText: CharSequence = when {
                    text == null -> "toast null"
                    text.isEmpty() -> "toast nothing"
                    else -> text
                }
                ToastUtils.showShort(toastText)
            }
            1 -> {
                (value as CustomDialog).dismiss()
                (capturedOwner as () -> Unit).invoke()
            }
            else -> if ((value as UserInfoResp).mobile.isEmpty()) {
                BindPhoneActivity.start(capturedOwner as PersonalActivity)
            }
        }
    }
}
