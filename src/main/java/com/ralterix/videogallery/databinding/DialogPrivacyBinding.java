package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeLinearLayout agreeLayout;
    public final TextView businessText;
    public final ImageView checkIcon;
    public final TextView contentText;
    public final ShapeTextView disagreeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is agree layout, business text, check icon, content text, disagree button,
     * and the Impl passes slots 5, 1, 6, 2 and 4. businessText and contentText share a type, so
     * swapping them compiles.
     */
    public DialogPrivacyBinding(Object obj, View view, ShapeLinearLayout shapeLinearLayout, TextView textView, ImageView imageView, TextView textView2, ShapeTextView shapeTextView) {
        super(obj, view, 0);
        this.agreeLayout = shapeLinearLayout;
        this.businessText = textView;
        this.checkIcon = imageView;
        this.contentText = textView2;
        this.disagreeButton = shapeTextView;
    }
}
