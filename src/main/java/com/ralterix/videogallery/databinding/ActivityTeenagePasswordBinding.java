package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the twelve id-bearing views of its layout. The Impl subclass looks them up and passes them
 * in.
 */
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

    /**
     * Arguments come in field order, not slot order. A TextView is also a View, so swapping an
     * inputNView with its inputNText still compiles and silently swaps them.
     */
    public ActivityTeenagePasswordBinding(Object obj, View view, ImageView imageView, TextView textView, View view2, TextView textView2, View view3, TextView textView3, View view4, TextView textView4, View view5, TextView textView5, EditText editText, TextView textView6) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false in the Impl.
        super(obj, view, 0);
        this.backView = imageView;
        this.descText = textView;
        this.input1View = view2;
        this.input1Text = textView2;
        this.input2View = view3;
        this.input2Text = textView3;
        this.input3View = view4;
        this.input3Text = textView4;
        this.input4View = view5;
        this.input4Text = textView5;
        this.inputEdit = editText;
        this.titleText = textView6;
    }
}
