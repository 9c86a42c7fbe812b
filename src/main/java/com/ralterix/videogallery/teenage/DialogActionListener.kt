package com.ralterix.videogallery.teenage

import android.app.Activity
import android.view.View
import com.hjq.toast.Oo
import com.ralterix.videogallery.widget.dialog.CustomDialog
import kotlin.comparisons.O8u3007oO8u300788

/**
 * One class serves two roles picked by branch. The untyped fields are cast inside each branch, so
 * arguments of the wrong type throw ClassCastException only when invoked.
 */
class DialogActionListener(private val branch: Int, val context: Any?, val dialog: Any?, val callback: Any?) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 expects the clicked View: toast first, then dismiss the dialog, then
                // run the callback.
                it as View
                TeenageActivity.TOAST_CONFIG.show(context as Activity)
                (dialog as CustomDialog).dismiss()
                (callback as (() -> Unit)).invoke()
            }
            else -> {
                // Any other branch expects a Throwable as its argument.
                it as Throwable
                Oo.`OO〇8`(
                    context as ((Any?) -> Unit),
                    dialog,
                    null
                )?.let { exception ->
                    O8u3007oO8u300788.`〇88O8008〇`(callback as kotlin.coroutines.OOu30078, exception)
                }
            }
        }
    }
}
