/*
 * Declares the views that a password-entry screen's binding exposes: a back image, title and
 * description texts, one EditText, and four numbered View and TextView pairs.
 * ActivityTeenagePasswordBindingImpl finds each view in the inflated tree and passes it to the
 * constructor, which stores it in a final field. Nothing here binds data.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenagePasswordBinding extends ViewDataBinding {
    public final ImageView backView;
    public final TextView descText;
    public final View input1View;
    public final TextView input1Text;
    public final View input2View;
    public final TextView input2Text;
    public final View input3View;
    public final TextView input3Text;
    public final View input4View;
    public final TextView input4Text;
    public final EditText inputEdit;
    public final TextView titleText;

    public ActivityTeenagePasswordBinding(Object bindingComponent, View root, ImageView backView, TextView descText, View input1View, TextView input1Text, View input2View, TextView input2Text, View input3View, TextView input3Text, View input4View, TextView input4Text, EditText inputEdit, TextView titleText) {
        // The 0 is the number of observable local fields, so ViewDataBinding watches nothing for
        // this layout.
        super(bindingComponent, root, 0);
        this.backView = backView;
        this.descText = descText;
        this.input1View = input1View;
        this.input1Text = input1Text;
        this.input2View = input2View;
        this.input2Text = input2Text;
        this.input3View = input3View;
        this.input3Text = input3Text;
        this.input4View = input4View;
        this.input4Text = input4Text;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
    }
}
