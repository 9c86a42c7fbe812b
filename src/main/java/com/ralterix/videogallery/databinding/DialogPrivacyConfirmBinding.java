package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView mustDisagreeAny;
    public final ShapeTextView mustAgreeAny;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Cancel comes before confirm. Both are ShapeTextView, so argument order is the only thing
     * that tells them apart.
     */
    public DialogPrivacyConfirmBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.mustDisagreeAny = shapeTextView;
        this.mustAgreeAny = shapeTextView2;
    }

    public static DialogPrivacyConfirmBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_confirm, null, false);
    }
}
