package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.bigkoo.pickerview.view.Oo0
import com.bigkoo.pickerview.view.u3007oO
import kotlin.jvm.internal.Ref

/**
 * type decides which picker class pickerRef holds, so each branch's cast must match what the
 * caller stored.
 */
class PickerClickHandler(
    private val type: Int,
    private val pickerRef: Ref.ObjectRef<*>
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Types 1, 3 and any unlisted value call a second method after the first. Types 0, 2 and 4
        // call only one.
        when (type) {
            // A null element skips the call through the safe call.
            0 -> (pickerRef.element as u3007oO?)?.`O8〇oO8〇88`()
            1 -> {
                (pickerRef.element as u3007oO?)?.`O8〇oO8〇88`()
                (pickerRef.element as u3007oO?)?.Oo0()
            }
            2 -> (pickerRef.element as Oo0?)?.`O8〇oO8〇88`()
            3 -> {
                (pickerRef.element as Oo0?)?.`O8〇oO8〇88`()
                (pickerRef.element as Oo0?)?.Oo0()
            }
            4 -> (pickerRef.element as u3007oO?)?.`O8〇oO8〇88`()
            else -> {
                (pickerRef.element as u3007oO?)?.`O8〇oO8〇88`()
                (pickerRef.element as u3007oO?)?.Oo0()
            }
        }
    }
}
