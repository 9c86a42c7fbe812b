/*
 * Shows a non-cancelable agreement dialog whose bottom controls depend on the install channel.
 * onViewReady fills both title lines with the app name and starts AgreementTextCoroutine in a main
 * scope to fill the user text. It then inflates one of two ViewStub bottoms and wires its policy
 * links, check box, agree button and disagree button. rejectArmed starts true, so the first tap on
 * disagree closes the dialog and finishes the host activity. onDestroy cancels the scope, so the
 * text coroutine ends with the dialog.
 */
package com.ralterix.videogallery.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.utils.ChannelUtils
import com.ralterix.videogallery.widget.SmoothCheckBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AgreementDialog : BaseDialog {

    /** 关闭回调 */
    @JvmField
    var dismissCallback: (() -> Unit)? = null
    /**
     * Set only by the one-argument constructor; onViewReady returns early while it is null.
     */
    @JvmField
    var activity: AppCompatActivity? = null

    /** While true, AgreementTextCoroutine keeps waiting for the business id. */
    var agreed = false

    /** 为 true 时点击“不同意”直接关闭弹窗并结束 Activity，否则先更新提示文案 */
    private var rejectArmed = true

    // 协程作用域（Main + 生命周期）
    private val uiScope = MainScope()

    /**
     * Leaves activity null, so onViewReady returns before touching any view.
     */
    constructor()

    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        activity = mActivity
    }

    override fun onViewReady(view: View) {


        // Without an activity there is no context for the channel lookup, so nothing in the layout
        // is filled in.
        val context = activity ?: return
        isCancelable = false

        val tvUse = view.findViewById<TextView>(R.id.tv_users)
        val adContainer = view.findViewById<FrameLayout>(R.id.license_ad)

        val title = view.findViewById<TextView>(R.id.tvTips)
        // Both title strings are format patterns that take the app name as their argument.
        title.text = String.format(
            getString(R.string.agreement_dialog_title2),
            getString(R.string.app_name)
        )

        val title2 = view.findViewById<TextView>(R.id.tvTips2)
        title2.text = String.format(
            getString(R.string.agreement_dialog_context9),
            getString(R.string.app_name)
        )

        // The coroutine runs on the IO dispatcher but belongs to uiScope, so the cancel in
        // onDestroy stops it.
        uiScope.launch(Dispatchers.IO) { AgreementTextCoroutine(this@AgreementDialog,tvUse).run() }
        val stubOne = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val stubTwo = view.findViewById<ViewStub>(R.id.v_bottom_two)
        val theme = R.color.c_primary
        // Only one stub is inflated: channel "003" gets the second bottom layout, and every other
        // channel gets the first.
        if (ChannelUtils.getChannel(context)=="003"){
            val bottomTwo = stubTwo.inflate()
            val tvMsg= bottomTwo.findViewById<TextView>(R.id.but_agreement)
            val agree =bottomTwo.findViewById<View>(R.id.buAgree)
            val disagree =bottomTwo.findViewById<TextView>(R.id.tvDisagree)
            val miboxCheck = bottomTwo.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            val spannable = SpannableStringBuilder(context.getString(R.string.agreement_dialog_context4))
            // The last argument differs between the branches: 0 and 2 here, 1 and 3 in the other
            // layout.
            val clickableSpanYHXY = PolicyLinkSpan(this@AgreementDialog,theme,"https://www.policy.example/server.html?id=1837060555091304450",0)
            val clickableSpanYSZC2 = PolicyLinkSpan(this@AgreementDialog,theme,"https://www.policy.example/policy.html?id=1837060555091304450",2)
            // The offsets are end-exclusive character positions in agreement_dialog_context4 (5 to
            // 11, then 12 to 18), so the string needs at least 18 characters or setSpan throws.
            spannable.setSpan(clickableSpanYHXY, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without this movement method, the text view does not pass taps on to the clickable
            // spans.
            tvMsg.movementMethod = LinkMovementMethod.getInstance()
            spannable.setSpan(clickableSpanYSZC2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMsg.text = spannable

            // Check-state changes go to AgreementCheckStyler, which gets the agree view and this
            // dialog.
            miboxCheck.setOnCheckedChangeListener(AgreementCheckStyler(agree, this@AgreementDialog))
            agree.clickDelay(action = ViewClickHandler(0,miboxCheck, this@AgreementDialog))
            disagree.setOnClickListener { onDisagreeClick(this@AgreementDialog, disagree) }

        }else{
            // Wired like the "003" branch, but with different check-box listener and click-handler
            // classes.
            val bottomOne = stubOne.inflate()
            val tvMsg= bottomOne.findViewById<TextView>(R.id.but_agreement)
            val disagree =bottomOne.findViewById<TextView>(R.id.tvDisagree)
            val agree =bottomOne.findViewById<View>(R.id.buAgree)
            val checkBox = bottomOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            val spannable = SpannableStringBuilder(context.getString(R.string.agreement_dialog_context4))
            val clickableSpanYHXY = PolicyLinkSpan(this@AgreementDialog,theme,"https://www.policy.example/server.html?id=1837060555091304450",1)
            val clickableSpanYSZC2 = PolicyLinkSpan(this@AgreementDialog,theme,"https://www.policy.example/policy.html?id=1837060555091304450",3)
            spannable.setSpan(clickableSpanYHXY, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMsg.movementMethod = LinkMovementMethod.getInstance()
            spannable.setSpan(clickableSpanYSZC2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvMsg.text = spannable

            checkBox.setOnCheckedChangeListener(PolicyAgreeCallback(this@AgreementDialog))
            agree.clickDelay(action = DialogActionHandler(0,checkBox))
            disagree.setOnClickListener { onDisagreeTextClick(this@AgreementDialog, disagree) }

        }

    }
    /**
     * Used by the "003" layout. When rejectArmed is true, it dismisses the dialog and finishes
     * this dialog's activity. Otherwise it re-arms rejectArmed and sets the text to
     * agreement_dialog_context8, so the next tap closes the dialog.
     */
    fun onDisagreeClick(agreementDialog: AgreementDialog, tvDisagree: TextView) {
        if (agreementDialog.rejectArmed) {

            agreementDialog.dismiss()
            activity?.finish()
        } else {
            agreementDialog.rejectArmed = true
            tvDisagree.text = activity?.getString(R.string.agreement_dialog_context8)

        }
    }

    /**
     * Same logic as onDisagreeClick, used by the default layout's disagree text.
     */
    fun onDisagreeTextClick(
        agreementDialog: AgreementDialog, tvDisagreeText: TextView
    ) {
        if (agreementDialog.rejectArmed) {
            agreementDialog.dismiss()
            activity?.finish()
        } else {
            agreementDialog.rejectArmed = true
            tvDisagreeText.text = activity?.getString(R.string.agreement_dialog_context8)
        }
    }

    override fun dismiss() {
        super.dismiss()

    }

    override fun onDestroy() {
        // Cancelled before the base teardown, so the agreement text coroutine stops together with
        // the dialog.
        uiScope.cancel()
        super.onDestroy()
    }
}
