package com.ralterix.videogallery.teenage

import android.app.Activity
import android.view.View
import com.ralterix.videogallery.widget.dialog.CustomDialog

/**
 * The untyped fields are cast inside the branch, so arguments of the wrong type throw
 * ClassCastException only when invoked.
 */
class DialogActionListener(private val branch: Int, val context: Any?, val dialog: Any?, val callback: Any?) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 expects the clicked View: open the teenage-mode page first, then
                // dismiss the dialog, then run the callback.
                it as View
                TeenageActivity.intentTeenage(context as Activity)
                (dialog as CustomDialog).dismiss()
                (callback as (() -> Unit)).invoke()
            }
        }
    }
}
