/*
 * Handles the agreement checkbox callbacks. Agreeing records consent persistently, runs the
 * dialog's pending dismiss callback and closes the dialog; a change in the check state does
 * nothing.
 */
package com.ralterix.videogallery.dialog;

import com.jallenia.ad.util.MMKVUtil;
import com.ralterix.videogallery.widget.CheckedChangeListener;

import kotlin.jvm.functions.Function0;

public final class PolicyAgreeCallback implements CheckedChangeListener {
    public final AgreementDialog dialog;

    public PolicyAgreeCallback(AgreementDialog agreementDialog) {
        this.dialog = agreementDialog;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
    }

    @Override
    public final void onAgree() {
        // Stored in MMKV under the "isAgreePolicy" key.
        MMKVUtil.INSTANCE.save("isAgreePolicy", Boolean.TRUE);
        AgreementDialog agreementDialog = this.dialog;
        Function0 callback = agreementDialog.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Cleared before dismiss so that nothing reading dismissCallback afterwards can run it
        // again.
        agreementDialog.dismissCallback = null;
        agreementDialog.dismiss();
    }
}
