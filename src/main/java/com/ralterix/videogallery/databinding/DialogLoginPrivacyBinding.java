package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogLoginPrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView agreeButton;
    public final TextView contentText;
    public final ShapeTextView disagreeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order is agree, content, disagree, and the Impl passes slots 3, 1 and 2. Both buttons
     * are ShapeTextView, so a swap still compiles.
     */
    public DialogLoginPrivacyBinding(Object obj, View view, ShapeTextView shapeTextView, TextView textView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.agreeButton = shapeTextView;
        this.contentText = textView;
        this.disagreeButton = shapeTextView2;
    }
}
