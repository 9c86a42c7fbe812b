/*
 * Serves as the click callback for picker buttons. It dismisses an option or time picker and, for
 * some types, returns its data.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.Ref

/**
 * pickerRef holds the picker by reference, so it can be assigned after this handler is created.
 * The element is read only at click time.
 */
class PickerClickHandler(
    private val type: Int,
    private val pickerRef: Ref.ObjectRef<*>
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Types 0, 2 and 4 only dismiss the picker. Types 1, 3 and any other value dismiss it and
        // then call returnData. Types 2 and 3 expect a TimePickerView and the rest expect an
        // OptionsPickerView; a mismatched element throws ClassCastException.
        when (type) {
            0 -> (pickerRef.element as OptionsPickerView<*>?)?.dismiss()
            1 -> {
                (pickerRef.element as OptionsPickerView<*>?)?.dismiss()
                (pickerRef.element as OptionsPickerView<*>?)?.returnData()
            }
            2 -> (pickerRef.element as TimePickerView?)?.dismiss()
            3 -> {
                (pickerRef.element as TimePickerView?)?.dismiss()
                (pickerRef.element as TimePickerView?)?.returnData()
            }
            4 -> (pickerRef.element as OptionsPickerView<*>?)?.dismiss()
            else -> {
                (pickerRef.element as OptionsPickerView<*>?)?.dismiss()
                (pickerRef.element as OptionsPickerView<*>?)?.returnData()
            }
        }
    }
}
