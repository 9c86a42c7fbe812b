package com.ralterix.videogallery.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Click listener that dispatches on type. Type 0 goes to onDisagreeTextClick, and every other
 * value goes to onDisagreeClick.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    public final AgreementDialog dialog;
    public final TextView textView;

    public AgreementClickListener(AgreementDialog agreementDialog, TextView textView, int i) {
        this.type = i;
        this.dialog = agreementDialog;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TextView textView = this.textView;
        AgreementDialog agreementDialog = this.dialog;
        // Any type other than 0, including unexpected values, falls to the default branch.
        switch (i) {
            case 0:
                agreementDialog.onDisagreeTextClick(agreementDialog, textView);
                return;
            default:
                agreementDialog.onDisagreeClick(agreementDialog, textView);
                return;
        }
    }
}
