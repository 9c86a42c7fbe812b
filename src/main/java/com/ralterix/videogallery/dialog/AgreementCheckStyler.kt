/*
 * Restyles a checkbox-like text view on each checked change: checked gives the red license
 * drawable with white text, unchecked gives the agreement background with grey text. Drawables are
 * loaded through the dialog's context, so the dialog must have one whenever the listener fires.
 */
package com.ralterix.videogallery.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralterix.videogallery.R
import com.ralterix.videogallery.widget.CheckedChangeListener

class AgreementCheckStyler(val view: View, val dialog: AgreementDialog) : CheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        // The cast throws ClassCastException if the view is not a TextView.
        val checkAgree = view as TextView
        if (isChecked) {
            checkAgree.background =
                AppCompatResources.getDrawable(dialog.requireContext(), R.drawable.shape_license_red)
            checkAgree.setTextColor(Color.parseColor("#ffffff"))
        } else {
            checkAgree.background =
                AppCompatResources.getDrawable(
                    dialog.requireContext(),
                    R.drawable.shape_agreement_bg
                )
            checkAgree.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Reset keeps whatever style the last change applied.
     */
    override fun onReset() {}
}
