// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): one or two linked
// option wheels (the second wheel lists the options of the first wheel's selected item).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, int option1, int option2) {
        super(context, layoutRes, customListener, "optionspicker");
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showOptions2(newVal));
        wheel1.setTag(option1);
        wheel2.setTag(option2);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setWheelLabels(wheel1, labels(options1Items));
        wheel1.setValue(Math.min((Integer) wheel1.getTag(), wheel1.getMaxValue()));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showOptions2(wheel1.getValue());
        if (options2Items != null) {
            wheel2.setValue(Math.min((Integer) wheel2.getTag(), wheel2.getMaxValue()));
        }
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(Math.min(option1, wheel1.getMaxValue()));
        showOptions2(wheel1.getValue());
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wheel2.setValue(Math.min(option2, wheel2.getMaxValue()));
    }

    private void showOptions2(int option1) {
        if (options2Items != null && option1 < options2Items.size()) {
            setWheelLabels(wheel2, labels(options2Items.get(option1)));
        }
    }

    private String[] labels(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    public void returnData() {
        if (listener != null) {
            int option2 = options2Items == null ? 0 : wheel2.getValue();
            // The third option is always 0 here because this stub has at most two linked wheels.
            // The library supports a third linked wheel.
            listener.onOptionsSelect(wheel1.getValue(), option2, 0, rootView);
        }
    }
}
