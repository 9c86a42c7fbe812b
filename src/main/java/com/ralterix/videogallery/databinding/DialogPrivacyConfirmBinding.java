package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView cancelButton;
    public final ShapeTextView confirmButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Cancel comes before confirm. Both are ShapeTextView, so argument order is the only thing
     * that tells them apart.
     */
    public DialogPrivacyConfirmBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.cancelButton = shapeTextView;
        this.confirmButton = shapeTextView2;
    }
}
