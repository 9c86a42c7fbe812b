/*
 * Clickable link span for the agreement text: it draws the link in a colour resource with no
 * underline and, on click, opens WebViewActivity with its url. The type field picks a switch
 * branch in both methods, but every branch in each method does the same work, so type does not
 * change behaviour here. The colour lookup goes through the dialog's activity field, while the
 * click goes through the dialog's context.
 */
package com.ralterix.videogallery.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralterix.videogallery.ui.activity.WebViewActivity;

public final class PolicyLinkSpan extends ClickableSpan {
    public final int type;
    public final AgreementDialog dialog;
    /**
     * A colour resource id, resolved on each draw, not a colour value.
     */
    public final int colorResId;
    /**
     * Address handed to WebViewActivity when the span is tapped.
     */
    public final String url;

    public PolicyLinkSpan(AgreementDialog agreementDialog, int colorResId, String url, int type) {
        this.type = type;
        this.dialog = agreementDialog;
        this.colorResId = colorResId;
        this.url = url;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int colorRes = this.colorResId;
        AgreementDialog agreementDialog = this.dialog;
        switch (type) {
            case 0:
                // The superclass sets the link colour and underline first, and the two calls after
                // it override both.
                super.updateDrawState(textPaint);
                AppCompatActivity appCompatActivity = agreementDialog.activity;
                // Throws if the dialog has no activity, so the span must not be drawn before that
                // field is set.
                kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatActivity);
                textPaint.setColor(ContextCompat.getColor(appCompatActivity, colorRes));
                textPaint.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(textPaint);
                AppCompatActivity appCompatActivity2 = agreementDialog.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatActivity2);
                textPaint.setColor(ContextCompat.getColor(appCompatActivity2, colorRes));
                textPaint.setUnderlineText(false);
                return;
            case 2:
                super.updateDrawState(textPaint);
                // These two calls come in a different order than in cases 0 and 1, but they are
                // independent, so the result is the same.
                textPaint.setUnderlineText(false);
                AppCompatActivity appCompatActivity3 = agreementDialog.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatActivity3);
                textPaint.setColor(ContextCompat.getColor(appCompatActivity3, colorRes));
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                AppCompatActivity appCompatActivity4 = agreementDialog.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatActivity4);
                textPaint.setColor(ContextCompat.getColor(appCompatActivity4, colorRes));
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        AgreementDialog agreementDialog = this.dialog;
        switch (type) {
            case 0:
                // The url travels as the "url" extra; nothing starts when the dialog has no
                // context, for example after it is detached.
                Intent intent = new Intent(agreementDialog.getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                Context context = agreementDialog.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            case 1:
                Intent intent2 = new Intent(agreementDialog.getContext(), WebViewActivity.class);
                intent2.putExtra("url", url);
                Context context2 = agreementDialog.getContext();
                if (context2 != null) {
                    context2.startActivity(intent2);
                    return;
                }
                return;
            case 2:
                Intent intent3 = new Intent(agreementDialog.getContext(), WebViewActivity.class);
                intent3.putExtra("url", url);
                Context context3 = agreementDialog.getContext();
                if (context3 != null) {
                    context3.startActivity(intent3);
                    return;
                }
                return;
            default:
                Intent intent4 = new Intent(agreementDialog.getContext(), WebViewActivity.class);
                intent4.putExtra("url", url);
                Context context4 = agreementDialog.getContext();
                if (context4 != null) {
                    context4.startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
