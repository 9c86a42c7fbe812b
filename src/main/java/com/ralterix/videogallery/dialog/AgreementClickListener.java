/*
 * Routes a click to one of two handlers on AgreementDialog, picked by the type given at
 * construction, and passes the dialog and the bound TextView along.
 */
package com.ralterix.videogallery.dialog;

import android.view.View;
import android.widget.TextView;

public final class AgreementClickListener implements View.OnClickListener {
    public final int type;
    public final AgreementDialog dialog;
    public final TextView textView;

    public AgreementClickListener(AgreementDialog agreementDialog, TextView textView, int type) {
        this.type = type;
        this.dialog = agreementDialog;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 goes to onDisagreeTextClick; any other value, negatives included, falls
        // through to onDisagreeClick.
        switch (type) {
            case 0:
                dialog.onDisagreeTextClick(dialog, textView);
                return;
            default:
                dialog.onDisagreeClick(dialog, textView);
                return;
        }
    }
}
