package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogLoginPrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView mustAgreeAny;
    public final TextView mustContentTv;
    public final ShapeTextView mustDisagreeAny;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order is agree, content, disagree, and the Impl passes slots 3, 1 and 2. Both buttons
     * are ShapeTextView, so a swap still compiles.
     */
    public DialogLoginPrivacyBinding(Object obj, View view, ShapeTextView shapeTextView, TextView textView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.mustAgreeAny = shapeTextView;
        this.mustContentTv = textView;
        this.mustDisagreeAny = shapeTextView2;
    }

    public static DialogLoginPrivacyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_login_privacy, null, false);
    }
}
