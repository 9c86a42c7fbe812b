/*
 * Builds, wires and shows the app's modal dialogs on top of CustomDialog: privacy consent, history
 * deletion, VIP offer, phone and wx login, movie details, a generic ask prompt and a service QR
 * dialog. Each show method inflates a layout or binding, attaches clickDelay handlers that run the
 * caller's lambdas, sets the cancel flags, and calls show only while the activity is not
 * finishing. The get methods instead return an unshown dialog or view for the caller to show and
 * dismiss. Texts, colors and layout tweaks branch on isBtFilm, isNationalFilm, isHappyFilm,
 * isLatestFilm and isPeopleFilm. In each when, the first true check wins. The login dialogs share
 * checkPrivacy, which falls back to showLoginPrivacyDialog when the agreement box is unticked.
 */
package com.ralterix.videogallery.utils

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.AdInit
import com.jallenia.startover_lib.extension.getDp
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.databinding.DialogAskBinding
import com.ralterix.videogallery.databinding.DialogDeleteHistoryBinding
import com.ralterix.videogallery.databinding.DialogLoginPrivacyBinding
import com.ralterix.videogallery.databinding.DialogPrivacyBinding
import com.ralterix.videogallery.databinding.DialogPrivacyConfirmBinding
import com.ralterix.videogallery.databinding.DialogPrivacyStrictBinding
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.widget.dialog.CustomDialog
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields. Each dialog keeps its state in locals captured by its own click lambdas, so
 * separate calls share nothing through this object.
 */
object DialogHelper {
    fun showPrivacyConfirmDialog(
        activity: Activity,
        onAgree: () -> Unit = {},
        onDisAgree: () -> Unit = {}
    ) {
        // The dialog is built before the binding so the click lambdas below can capture it and
        // dismiss it.
        val dialog = CustomDialog(activity)
        val binding = DialogPrivacyConfirmBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        // Only under isLatestFilm is the title replaced, with text built from app_name. The safe
        // call skips layouts that have no must_title_tv.
        if (isLatestFilm()) {
            val titleTv = binding.root.findViewById<TextView>(R.id.must_title_tv)
            titleTv?.apply {
                text = "您需要同意本隐私政策才能继续使用${activity.getString(R.string.app_name)}APP"
            }
        }
        // Dismissing first means the callback runs with this dialog already closed, so a callback
        // that opens another dialog or ends the activity does not stack on top of it.
        binding.mustAgreeAny.clickDelay {
            dialog.dismiss()
            onAgree()
        }
        binding.mustDisagreeAny.clickDelay {
            dialog.dismiss()
            onDisAgree()
        }
        // Back presses and outside taps are both blocked, so the two buttons are the only way to
        // close this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Showing a dialog whose activity is finishing can fail to attach its window, so the show
        // is skipped in that case.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Shows a non-cancelable two-button confirmation. Each button dismisses the dialog first, then
     * runs onConfirm or onCancel.
     */
    fun showDeleteHistoryDialog(
        activity: Activity,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        val dialog = CustomDialog(activity)
        val binding = DialogDeleteHistoryBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        binding.mustConfirmTv.clickDelay {
            dialog.dismiss()
            onConfirm()
        }
        binding.mustCancelTv.clickDelay {
            dialog.dismiss()
            onCancel()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * strict picks the strict layout only when the channel from ChannelUtils equals "003". Any
     * other channel, or strict = false, uses DialogPrivacyBinding. showDisagree changes only the
     * non-strict disagree button.
     */
    fun showPrivacyDialog(
        activity: Activity,
        showDisagree: Boolean = true,
        strict: Boolean = false,
        onAgree: () -> Unit = {},
        onDisAgree: () -> Unit = {}
    ) {
        val dialog = CustomDialog(activity)
        // Highlight color passed to every setPrivacySpanText call below. The checks run in order,
        // so only the first true one picks the color. isPeopleFilm is not listed and falls to the
        // default.
        val color = when {
            isHappyFilm() -> "#2B4A8C".toColor()
            isBtFilm() -> "#089564".toColor()
            isNationalFilm() -> "#0400FF".toColor()
            isLatestFilm() -> "#FFB600".toColor()
            else -> "#388FF8".toColor()
        }
        // Default agreement token. Under isNationalFilm it is swapped for the service-agreement
        // token, so it matches the wording of the shown text.
        val xyString = "《用户协议》"
        if (strict && ChannelUtils.getChannel(activity).equals("003")) {
            val binding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            val businessTv = binding.mustBusinessTv
            setPrivacyBusinessId(activity, businessTv)
            val contentTv = binding.mustContentTv
            // Only isLatestFilm gets an inline sentence; every other case reads
            // R.string.privacy_content.
            val privacyTxStr = if (isPeopleFilm()) {
                activity.getString(R.string.privacy_content)
            } else if (isLatestFilm()) {
                "我们将通过《用户协议》和《隐私政策》帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。"
            } else if (isHappyFilm()) {
                activity.getString(R.string.privacy_content)
            } else {
                activity.getString(R.string.privacy_content)
            }
            when {
                isPeopleFilm() -> {
                    SpanTextUtils.setPrivacySpanText(
                        contentTv,
                        color,
                        privacyTxStr,
                        "《用户协议》",
                        "《隐私政策》"
                    )
                }

                isLatestFilm() -> {
                    SpanTextUtils.setPrivacySpanText(
                        contentTv,
                        color,
                        privacyTxStr,
                        "《用户协议》",
                        "《隐私政策》"
                    )
                    // The safe call skips layouts that lack must_content1_tv.
                    binding.root.findViewById<TextView>(R.id.must_content1_tv)?.apply {
                        text =
                            activity.getString(R.string.app_name) + "稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"
                    }
                }

                isHappyFilm() -> {
                    contentTv.text = activity.getString(R.string.privacy_content)
                }
            }
            // The highlighted token is chosen to match the shown string: the service-agreement
            // wording under isNationalFilm, the plain one otherwise.
            val xyShowStr =
                if (isNationalFilm()) "《用户服务协议》及《隐私政策》" else "《用户协议》及《隐私政策》"
            val xyRedStr = if (isNationalFilm()) "《用户服务协议》" else xyString
            SpanTextUtils.setPrivacySpanText(binding.mustPrivacyTv, color, xyShowStr, xyRedStr, "《隐私政策》")
            // As in the other dialogs, both buttons dismiss before calling back. The strict layout
            // has no checkbox or exit mode.
            binding.mustAgreeAny.clickDelay {
                dialog.dismiss()
                onAgree()
            }
            binding.mustDisagreeAny.clickDelay {
                dialog.dismiss()
                onDisAgree()
            }
        } else {
            // Non-strict path. It also runs for strict = true on any channel other than "003".
            val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            val businessTv = binding.mustBusinessTv
            setPrivacyBusinessId(activity, businessTv)
            // Under isLatestFilm, isBtFilm, isHappyFilm and isNationalFilm this is the short "view
            // full" link line. In every other case it is the full privacy_content text, which only
            // the isPeopleFilm branch uses.
            val privacyTxStr = when {
                isLatestFilm() || isBtFilm() || isHappyFilm() -> {
                    "查看完整版《用户协议》及《隐私政策》"
                }

                isNationalFilm() -> {
                    "查看完整版《用户服务协议》及《隐私政策》"
                }

                else -> {
                    activity.getString(R.string.privacy_content)
                }
            }
            val realXyString = if (isNationalFilm()) "《用户服务协议》" else xyString
            val contentTv = binding.mustContentTv
            // Sets contentTv and/or the must_privacy_tv link line per case. isPeopleFilm fills
            // only contentTv. isLatestFilm fills both plus must_content1_tv. isBtFilm and
            // isNationalFilm fill only the link line. isHappyFilm fills the link line and plain
            // content. When no check holds, nothing is set.
            when {
                isPeopleFilm() -> {
                    SpanTextUtils.setPrivacySpanText(
                        contentTv,
                        color,
                        privacyTxStr,
                        realXyString,
                        "《隐私政策》"
                    )
                }
                isLatestFilm() -> {
                    SpanTextUtils.setPrivacySpanText(
                        contentTv,
                        color,
                        "我们将通过《用户协议》和《隐私政策》帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。",
                        realXyString,
                        "《隐私政策》"
                    )
                    binding.root.findViewById<TextView>(R.id.must_privacy_tv)?.apply {
                        SpanTextUtils.setPrivacySpanText(
                            this,
                            color,
                            privacyTxStr,
                            realXyString,
                            "《隐私政策》"
                        )
                    }
                    binding.root.findViewById<TextView>(R.id.must_content1_tv)?.apply {
                        text =
                            activity.getString(R.string.app_name) + "稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。"
                    }
                }
                isBtFilm() -> {
                    binding.root.findViewById<TextView>(R.id.must_privacy_tv)?.apply {
                        SpanTextUtils.setPrivacySpanText(
                            this,
                            color,
                            privacyTxStr,
                            realXyString,
                            "《隐私政策》"
                        )
                    }
                }
                isNationalFilm() -> {
                    binding.root.findViewById<TextView>(R.id.must_privacy_tv)?.apply {
                        SpanTextUtils.setPrivacySpanText(
                            this,
                            color,
                            privacyTxStr,
                            realXyString,
                            "《隐私政策》"
                        )
                    }
                }
                isHappyFilm() -> {
                    binding.root.findViewById<TextView>(R.id.must_privacy_tv)?.apply {
                        SpanTextUtils.setPrivacySpanText(
                            this,
                            color,
                            privacyTxStr,
                            realXyString,
                            "《隐私政策》"
                        )
                    }
                    contentTv.text = activity.getString(R.string.privacy_content)
                }
            }
            val disagreeTv = binding.mustDisagreeTv
            // With showDisagree false, the second button reads as an exit and, below, closes the
            // task instead of calling onDisAgree.
            if (!showDisagree) {
                disagreeTv.text = "退出"
            }
            val agree = binding.mustAgreeAny
            agree.clickDelay {
                dialog.dismiss()
                onAgree()
            }
            // binding.isChecked is nullable. "!= true" maps null and false to true and true to
            // false, so the first tap always checks the box.
            val check = binding.mustCheckIv
            check.clickDelay {
                binding.isChecked = binding.isChecked != true
            }
            // The showDisagree false branch leaves the dialog open and never calls onDisAgree.
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            disagreeTv.clickDelay {
                if (showDisagree) {
                    dialog.dismiss()
                    onDisAgree()
                } else {
                    activity.finishAffinity()
                }
            }
        }
        // Set after either layout branch, so both variants are closable only through their
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Fills textView with a greeting. If a business id is available, or becomes available one
     * second later, it switches to a variant with the id in place of %s. For example, an id of A1
     * under the default case gives the default greeting with (A1) after the salutation.
     */
    private fun setPrivacyBusinessId(activity: Activity, textView: TextView) {
        val greeting = when {
            isBtFilm() -> {
                "欢迎来到${activity.getString(R.string.app_name)}"
            }
            isNationalFilm() -> {
                "感谢您信任并使用${activity.getString(R.string.app_name)}!"
            }
            isHappyFilm() -> {
                "亲爱的用户"
            }
            isLatestFilm() -> {
                "欢迎您使用${activity.getString(R.string.app_name)}!"
            }
            else -> {
                "尊敬的用户:\n衷心感谢您选用${activity.getString(R.string.app_name)}!"
            }
        }
        // Each format string mirrors the greeting of the same case, with one %s slot for the id.
        val businessFormatStr = when {
            isBtFilm() -> {
                "欢迎来到${activity.getString(R.string.app_name)}（%s）"
            }
            isNationalFilm() -> {
                "感谢您信任并使用${activity.getString(R.string.app_name)}!（%s）"
            }
            isHappyFilm() -> {
                "亲爱的用户（%s）!"
            }
            isLatestFilm() -> {
                "欢迎您使用${activity.getString(R.string.app_name)}!（%s）："
            }
            else -> {
                "尊敬的用户(%s):\n衷心感谢您选用${activity.getString(R.string.app_name)}!"
            }
        }
        // Set first so the view never shows a raw %s while the id is still missing.
        textView.text = greeting
        // var, because the coroutine below overwrites it with the second read.
        var businessId = AdInit.getBusinessId()
        // When getBusinessId returns an empty string, the retry below is the only one. If the id
        // is still empty after it, the plain greeting stays.
        if (businessId.isNotEmpty()) {
            textView.text = String.format(businessFormatStr, businessId)
        } else {
            // 编号暂未拿到时，稍后再取一次
            GlobalScope.launch {
                // GlobalScope.launch runs on Dispatchers.Default, so the wait does not block the
                // UI. The view update is moved to Main, because views may only be touched on the
                // main thread.
                delay(1000)
                businessId = AdInit.getBusinessId()
                // Checks that the activity is not finishing before touching the view one second
                // later.
                if (businessId.isNotEmpty() && !activity.isFinishing) {
                    withContext(Dispatchers.Main) {
                        textView.text = String.format(businessFormatStr, businessId)
                    }
                }
            }
        }
    }

    /**
     * Used by checkPrivacy when the agreement box is unticked. Agree dismisses and then runs
     * onAgree. Disagree only dismisses, so the caller's pending action is dropped.
     */
    fun showLoginPrivacyDialog(
        activity: Activity,
        onAgree: () -> Unit = {},
    ) {
        val dialog = CustomDialog(activity)
        val binding = DialogLoginPrivacyBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        // Same first-match order as the other color choices, with its own values. isPeopleFilm
        // again falls to the default.
        val color = when {
            isBtFilm() -> {
                "#22F4AA".toColor()
            }
            isNationalFilm() -> {
                "#0400FF".toColor()
            }
            isHappyFilm() -> {
                "#FF0000".toColor()
            }
            isLatestFilm() -> {
                "#FFC024".toColor()
            }
            else -> {
                "#378DF8".toColor()
            }
        }
        // Three wordings. xyString below matches the agreement token that appears in each one.
        val redText =
            if (isNationalFilm()) "《用户服务协议》与《隐私政策》" else if (isLatestFilm()) "已阅读并同意《用户协议》和《隐私政策》" else "请阅读并同意《用户协议》和《隐私政策》"
        val xyString = if (isNationalFilm()) "《用户服务协议》" else "《用户协议》"
        SpanTextUtils.setPrivacySpanText(
            binding.mustContentTv,
            color,
            redText,
            xyString,
            "《隐私政策》"
        )
        binding.mustAgreeAny.clickDelay {
            dialog.dismiss()
            onAgree()
        }
        binding.mustDisagreeAny.clickDelay {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * All views are looked up as nullable, so a layout missing one of them simply leaves that
     * button unwired.
     */
    fun showVipDialog(
        activity: Activity,
        onClose: () -> Unit = {},
        onConfirm: (CustomDialog) -> Any? = {},
        onCancel: (CustomDialog) -> Any? = {}
    ) {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip, null)
        val close = view.findViewById<View?>(R.id.must_close_any)
        val confirm = view.findViewById<View?>(R.id.must_confirm_any)
        val cancel = view.findViewById<View?>(R.id.must_cancel_any)
        // Close dismisses before onClose, while confirm and cancel call back first, so their
        // lambdas still receive a dialog that is showing.
        close?.clickDelay {
            dialog.dismiss()
            onClose()
        }
        confirm?.clickDelay {
            onConfirm(dialog)
            dialog.dismiss()
        }
        cancel?.clickDelay {
            onCancel(dialog)
            dialog.dismiss()
        }
        // Back dismisses the dialog without calling any of the three callbacks. Outside taps are
        // ignored.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * One tick of the code-button countdown; CountdownTask re-posts it every 1000 ms. Starting
     * from 60, the button shows 60S and stores 59, and so on down to 1S, which stores 0. The next
     * tick sees 0, restores the label, reloads 60 and sets clickable back to true.
     */
    private fun runCountdown(second: Ref.IntRef, tv: TextView?, clickable: Ref.BooleanRef) {
        if (second.element == 0) {
            tv?.text = "获取验证码"
            // Reset to 60 so the next send starts a fresh countdown from the same holder.
            second.element = 60
            clickable.element = true
        } else {
            tv?.text = "${second.element}S"
            second.element--
            tv?.postDelayed(CountdownTask(second, tv, clickable), 1000)
        }
    }

    /**
     * Runnable wrapper so postDelayed can re-enter runCountdown. A new instance is posted for each
     * tick, carrying the same shared holders.
     */
    private class CountdownTask(
        val second: Ref.IntRef, val tv: TextView?, val clickable: Ref.BooleanRef
    ) : Runnable {
        override fun run() {
            runCountdown(second, tv, clickable)
        }

    }

    /**
     * sendMobileCode receives the same IntRef and BooleanRef that drive the countdown, so anything
     * it writes to them is seen on the next tick. doMobileLogin gets the phone and code. toWxLogin
     * runs after this dialog is dismissed.
     */
    fun showPhoneLoginDialog(
        activity: Activity,
        sendMobileCode: (Ref.IntRef, Ref.BooleanRef, String) -> Unit,
        doMobileLogin: (String, String) -> Unit,
        toWxLogin: () -> Unit
    ) {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_phone_login, null)
        val close = view.findViewById<View?>(R.id.must_close_any)
        val phoneEt = view.findViewById<EditText?>(R.id.must_phone_et)
        val codeEt = view.findViewById<EditText?>(R.id.must_code_et)
        val codeTv = view.findViewById<TextView?>(R.id.must_code_tv)
        val checkBox = view.findViewById<CheckBox?>(R.id.must_check_box)
        val privacyTv = view.findViewById<TextView?>(R.id.must_privacy_tv)
        val loginAny = view.findViewById<View?>(R.id.must_login_any)
        val loginTv = view.findViewById<TextView?>(R.id.must_login_tv)
        val wxLogin = view.findViewById<View?>(R.id.must_login_wx_any)
        // Ref holders let the click lambdas, the countdown ticks and sendMobileCode read and write
        // one shared value.
        val second = Ref.IntRef().apply {
            element = 60
        }
        val clickable = Ref.BooleanRef().apply {
            element = true
        }
        close?.clickDelay {
            dialog.dismiss()
        }
        // While a countdown runs, clickable is false and taps are ignored.
        codeTv?.clickDelay {
            if (clickable.element) {
                val phoneNum = phoneEt?.text.toString()
                if (checkPhone(phoneNum)) {
                    // Cleared before sendMobileCode runs, so a second tap during the call cannot
                    // send again.
                    clickable.element = false
                    sendMobileCode(second, clickable, phoneNum)
                    runCountdown(second, codeTv, clickable)
                } else {
                    showToast("请输入正确的电话号码")
                }
            }
        }
        // Validation order: phone format, then a non-blank code, then the agreement box through
        // checkPrivacy. Only after all three does doMobileLogin run, followed by dismiss.
        loginAny?.clickDelay {
            val phoneNum = phoneEt?.text.toString()
            val code = codeEt?.text.toString()
            if (checkPhone(phoneNum)) {
                if (code.isBlank()) {
                    showToast("请输入验证码")
                } else {
                    checkPrivacy(activity, checkBox) {
                        doMobileLogin.invoke(phoneNum, code)
                        dialog.dismiss()
                    }
                }
            } else {
                showToast("请输入正确的电话号码")
            }
        }
        // Dismisses before switching, so the two login dialogs are never open together.
        wxLogin!!.clickDelay {
            dialog.dismiss()
            toWxLogin()
        }
        phoneEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A valid phone always enables the code button. It enables login only when codeEt is
            // missing or holds at least 4 characters: for length 3 the let gives true and the test
            // fails, for length 4 it gives false and passes, for a null codeEt it gives null and
            // passes. An invalid phone dims and disables both.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (checkPhone(s.toString())) {
                    if (codeEt?.length()?.let { it < 4 } != true) {
                        loginAny?.isEnabled = true
                        loginAny?.alpha = 1F
                    }
                    codeTv?.isEnabled = true
                    codeTv?.alpha = 1F
                } else {
                    loginAny?.isEnabled = false
                    loginAny?.alpha = 0.3F
                    codeTv?.isEnabled = false
                    codeTv?.alpha = 0.3F
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        codeEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Exactly 4 characters re-enables login, but only if the phone also validates. Any
            // other length, shorter or longer, disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 4) {
                    if (checkPhone(phoneEt?.text.toString())) {
                        loginAny?.isEnabled = true
                        loginAny?.alpha = 1F
                    }
                    loginTv?.tag = s.toString()
                } else {
                    loginAny?.isEnabled = false
                    loginAny?.alpha = 0.3F
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Highlights the two agreement tokens in a fixed color, whatever checks hold.
        privacyTv?.let {
            SpanTextUtils.setPrivacySpanText(
                it,
                "#FFB600".toColor(),
                "《用户协议》与《隐私政策》",
                "《用户协议》",
                "《隐私政策》"
            )
        }
        // Back closes the dialog; outside taps do not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Runs agree at once when the box is ticked. Otherwise it shows showLoginPrivacyDialog, whose
     * agree button ticks the box before running agree, so the next call skips the prompt. A null
     * checkBox never counts as ticked, so every call prompts.
     */
    fun checkPrivacy(activity: Activity, checkBox: CheckBox?, agree: () -> Unit) {
        if (checkBox?.isChecked == true) {
            agree()
        } else {
            showLoginPrivacyDialog(activity) {
                checkBox?.isChecked = true
                agree()
            }
        }
    }

    private fun checkPhone(phone: String): Boolean {
        // The whole string must be 11 digits: 1, a second digit from 3 to 9, a third character
        // from the class listed for that prefix, then 8 digits. For example, 13 plus any 9 digits
        // passes; 12 plus any 9 digits fails; spaces, a plus sign or extra digits fail because of
        // the ^ and $ anchors.
        val phonePattern = Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$")
        return phonePattern.matcher(phone).matches()
    }

    /**
     * The wx button is gated by checkPrivacy and runs doWxLogin before dismissing. The phone
     * button dismisses and switches right away.
     */
    fun showWxLoginDialog(
        activity: Activity,
        doWxLogin: () -> Unit,
        toPhoneLogin: () -> Unit
    ) {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_wx_login, null)
        val close = view.findViewById<View?>(R.id.must_close_any)
        val checkBox = view.findViewById<CheckBox?>(R.id.must_check_box)
        val privacyTv = view.findViewById<TextView?>(R.id.must_privacy_tv)
        val wxLogin = view.findViewById<View?>(R.id.must_login_any)
        val phoneLogin = view.findViewById<View?>(R.id.must_login_phone_any)
        close?.clickDelay {
            dialog.dismiss()
        }
        wxLogin?.clickDelay {
            checkPrivacy(activity, checkBox) {
                doWxLogin()
                dialog.dismiss()
            }
        }
        phoneLogin!!.clickDelay {
            dialog.dismiss()
            toPhoneLogin()
        }
        privacyTv?.let {
            SpanTextUtils.setPrivacySpanText(
                it,
                "#FFB600".toColor(),
                "《用户协议》与《隐私政策》",
                "《用户协议》",
                "《隐私政策》"
            )
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Returns the dialog unshown, so the caller decides when to show and dismiss it. Both
     * TextViews are looked up as non-null, so the layout must contain both ids.
     */
    fun getTopPermissionTipsDialog(
        activity: Activity,
        permissionName: String = "存储权限",
        permissionDesc: String = "为联系客服提供保存二维码到相册功能"
    ): CustomDialog {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_top_permission_tips, null)
        val permissionNameTv = view.findViewById<TextView>(R.id.must_permission_name_tv)
        val permissionDescTv = view.findViewById<TextView>(R.id.must_permission_desc_tv)
        permissionNameTv.text = permissionName
        permissionDescTv.text = permissionDesc
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Takes a plain Context and does no finishing check, because the caller shows this dialog
     * itself.
     */
    fun getLoadingDialog(context: Context, text: String = "加载中"): CustomDialog {
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_splash, null)
        val tipTv = view.findViewById<TextView>(R.id.must_tip_tv)
        tipTv.text = text
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Only builds the view. The business id is read once here, so an empty id leaves empty
     * parentheses, and a later id is not picked up.
     */
    fun getRewardVideoTipView(activity: Activity): View {
        val view = activity.layoutInflater.inflate(R.layout.dialog_reward_video_tip, null)
        val tipTv = view.findViewById<TextView>(R.id.must_tip_tv)
        tipTv.text = String.format("奖励申请中(%s)...请勿退出", AdInit.getBusinessId())
        return view
    }

    /**
     * 年份 | 地区 | 类型
     */
    private fun buildTipString(detail: MovieDetailResp?): String {
        // A null detail gives an empty string, which showMovieDescDialog turns into a hidden tip
        // line.
        if (detail == null) {
            return ""
        }
        // Year, first area and every type are joined with " | ", and a separator is added only
        // when something already precedes it. For example, year Y, areas [A, B] and types [T1, T2]
        // give "Y | A | T1 | T2"; without a year the result is "A | T1 | T2".
        var result = ""
        var year = ""
        var area = ""
        var type = ""
        detail.year_info?.apply {
            year = this.name ?: ""
            if (year.isNotEmpty()) {
                result += year
            }
        }
        // Only the first area is used, even when area_list holds more than one.
        if (detail.area_list.isNotEmpty()) {
            area = detail.area_list[0].name ?: ""
            if (area.isNotEmpty()) {
                if (year.isNotEmpty()) {
                    result += " | "
                }
                result += area
            }
        }
        // The first type needs a separator only if a year or area came before it. Every later type
        // gets one whenever it is non-empty.
        if (detail.type_list.isNotEmpty()) {
            detail.type_list.forEachIndexed { index, it ->
                type = it.name ?: ""
                if (index == 0) {
                    if (year.isNotEmpty() || area.isNotEmpty()) {
                        if (type.isNotEmpty()) {
                            result += " | "
                        }
                    }
                    if (type.isNotEmpty()) {
                        result += type
                    }
                } else {
                    if (type.isNotEmpty()) {
                        result += " | "
                    }
                    result += type
                }
            }
        }
        return result
    }

    fun showMovieDescDialog(
        activity: Activity,
        detailResp: MovieDetailResp?
    ) {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_movie_desc, null)
        val nameTv = view.findViewById<TextView?>(R.id.must_name_tv)
        val close = view.findViewById<View?>(R.id.must_close_any)
        val scoreTv = view.findViewById<TextView?>(R.id.must_score_tv)
        val tipTv = view.findViewById<TextView?>(R.id.must_tip_tv)
        val performerTv = view.findViewById<TextView?>(R.id.must_performer_tv)
        val descTv = view.findViewById<TextView?>(R.id.must_desc_tv)
        // When detailResp is null the whole block is skipped and the layout's default texts stay.
        detailResp?.apply {
            nameTv?.apply {
                // title is used directly; only an empty value gets the placeholder.
                text = detailResp.title.ifEmpty {
                    "暂无标题"
                }
            }
            scoreTv?.apply {
                text = "${detailResp.score}分"
            }
            tipTv?.apply {
                var tipTxt = buildTipString(detailResp)
                // INVISIBLE rather than GONE, so the empty line still takes up space.
                if (tipTxt.isEmpty()) {
                    tipTxt = ""
                    tipTv.visibility = View.INVISIBLE
                }
                tipTv.text = tipTxt
            }
            performerTv?.apply {
                // Both null and empty fall back to the same placeholder, through ?: and ifEmpty
                // respectively.
                text = detailResp.performer?.ifEmpty {
                    "未知"
                } ?: "未知"
            }
            descTv?.apply {
                text = detailResp.desc?.ifEmpty {
                    "暂无简介"
                } ?: "暂无简介"
            }
        }
        close?.clickDelay {
            dialog.dismiss()
        }
        // Back closes the dialog; outside taps do not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Title, close icon and VIP coloring apply only under one of the four checks. Content, button
     * texts and callbacks apply to every call. Each button dismisses before calling back.
     */
    fun showAskDialog(
        activity: Activity,
        content: String,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        strConfirm: String = "确定",
        strCancel: String = "取消",
        title: String = "温馨提示",
        isToVip: Boolean = false,
        closeEnable: Boolean = false
    ) {
        val dialog = CustomDialog(activity)
        val binding = DialogAskBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        val confirm = binding.mustConfirmTv
        val cancel = binding.mustCancelTv
        when {
            // With none of the four checks true, the title and close icon keep their layout
            // defaults and the close icon gets no click handler.
            isBtFilm() || isNationalFilm() || isHappyFilm() || isLatestFilm() -> {
                binding.root.findViewById<TextView?>(R.id.must_title_tv)?.apply {
                    // An empty title falls back to the default, though the isLatestFilm block
                    // below hides the title in that case.
                    text = title.ifEmpty { "温馨提示" }
                }
                binding.root.findViewById<View?>(R.id.must_close_any)?.apply {
                    // closeEnable can only make the icon visible. Its click handler is attached
                    // either way.
                    if (closeEnable) {
                        visibility = View.VISIBLE
                    }
                    clickDelay {
                        dialog.dismiss()
                    }
                }
                // isToVip recolors the confirm button only under isBtFilm or isNationalFilm. Only
                // isBtFilm also changes the text color.
                if (isToVip) {
                    when {
                        isBtFilm() -> {
                            confirm.setTextColor("#FFFFFF".toColor())
                            confirm.shapeBuilder?.apply {
                                setShapeSolidColor("#FF2222".toColor())
                                into(confirm)
                            }
                        }
                        isNationalFilm() -> {
                            confirm.shapeBuilder?.apply {
                                setShapeSolidColor("#FF2900".toColor())
                                into(confirm)
                            }
                        }
                    }
                }
            }
        }
        binding.mustContentTv.apply {
            text = content
        }
        confirm.apply {
            text = strConfirm
        }
        cancel.apply {
            text = strCancel
        }
        when {
            // Under isNationalFilm, an empty content hides its view so no blank gap remains.
            isNationalFilm() -> {
                if (content.isEmpty()) {
                    binding.mustContentTv.visibility = View.GONE
                }
            }
            // Under isLatestFilm, an empty title hides the title, and the content margins are
            // reset to the getDp values of 23, 22, 23 and 2 for left, top, right and bottom. The
            // cast assumes the content view sits in a LinearLayout.
            isLatestFilm() -> {
                if (title.isEmpty()) {
                    binding.root.findViewById<TextView?>(R.id.must_title_tv)?.apply {
                        visibility = View.GONE
                    }
                    (binding.mustContentTv.layoutParams as LinearLayout.LayoutParams).run {
                        val margin23 = getDp(23)
                        val margin2 = getDp(2)
                        val margin22 = getDp(22)
                        setMargins(margin23, margin22, margin23, margin2)
                        // Assigning layoutParams again makes the view apply the new margins.
                        binding.mustContentTv.layoutParams = this
                    }
                }
            }
        }
        confirm.clickDelay {
            dialog.dismiss()
            onConfirm()
        }
        cancel.clickDelay {
            dialog.dismiss()
            onCancel()
        }
        // Only the buttons, or the close icon when wired, can close this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * The save button does not dismiss the dialog. The toast appears only when
     * saveQrImgToDownloadPic runs the lambda it is given. Close and save are force-unwrapped, so
     * the layout must contain both ids.
     */
    fun showServiceDialog(
        activity: FragmentActivity
    ) {
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_service, null)
        val saveAny = view.findViewById<View?>(R.id.must_save_any)
        val close = view.findViewById<View?>(R.id.must_close_any)
        close!!.clickDelay {
            dialog.dismiss()
        }
        saveAny!!.clickDelay {
            saveQrImgToDownloadPic(activity) {
                showToast("二维码保存成功")
            }
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
