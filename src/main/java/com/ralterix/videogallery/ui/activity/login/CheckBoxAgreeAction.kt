/*
 * Callback handed to the login privacy dialog; it ticks the checkbox and runs onConfirm 500 ms
 * later, and does nothing when the checkbox is null.
 */
package com.ralterix.videogallery.ui.activity.login

import android.widget.CheckBox

class CheckBoxAgreeAction(
    private val checkBox: CheckBox?,
    private val onConfirm: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        checkBox?.isChecked = true
        checkBox?.postDelayed(onConfirm, 500)
    }
}
