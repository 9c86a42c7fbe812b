/*
 * Holds four views for a binding: back and close images, the root LinearLayout and a title text.
 * ActivityWebViewBindingImpl sets them once through the constructor.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ImageView backView;
    public final ImageView closeView;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public ActivityWebViewBinding(Object bindingComponent, View root, ImageView backView, ImageView closeView, LinearLayout rootLayout, TextView titleText) {
        // Passes 0 observable fields, so ViewDataBinding registers no change listeners for this
        // layout.
        super(bindingComponent, root, 0);
        this.backView = backView;
        this.closeView = closeView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
