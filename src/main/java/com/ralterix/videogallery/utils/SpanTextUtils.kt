package com.ralterix.videogallery.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralterix.videogallery.ui.activity.Constant

object SpanTextUtils {

    /** Screen that shows a web page from its "url" extra. */
    private const val WEB_VIEW_ACTIVITY = "com.ralterix.videogallery.ui.activity.WebViewActivity"

    /**
     * Shows [disPrivacyTxt] in [textView] with the first [firstString] (user agreement) and the first
     * [secondString] (privacy policy) drawn in [privacyColor]; tapping them opens those pages.
     */
    @JvmStatic
    fun setPrivacySpanText(
        textView: TextView,
        privacyColor: Int,
        disPrivacyTxt: String,
        firstString: String,
        secondString: String
    ) {
        val spannable = SpannableString(disPrivacyTxt)
        setLinkSpan(spannable, disPrivacyTxt.indexOf(firstString), firstString, privacyColor, Constant.SERVICE_URL)
        setLinkSpan(spannable, disPrivacyTxt.indexOf(secondString), secondString, privacyColor, Constant.POLICY_URL)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun setLinkSpan(spannable: SpannableString, start: Int, phrase: String, color: Int, url: String) {
        if (start < 0 || phrase.isEmpty()) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebPage(widget.context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun openWebPage(context: Context, url: String) {
        val intent = Intent().setClassName(context, WEB_VIEW_ACTIVITY).putExtra("url", url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
