/*
 * Lets the back key close a BaseDialog only when that dialog is cancelable, and consumes the key
 * event in that case.
 */
package com.ralterix.videogallery.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackPressDismissListener implements DialogInterface.OnKeyListener {
    public final BaseDialog dialog;

    public BackPressDismissListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog.isCancelable()) {
                dialog.dismiss();
                return true;
            }
        }
        // Returning false for other keys, or for a non-cancelable dialog, leaves the event to the
        // dialog's default handling.
        return false;
    }
}
