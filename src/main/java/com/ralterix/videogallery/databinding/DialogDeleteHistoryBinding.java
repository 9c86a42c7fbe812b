package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView cancelButton;
    public final ShapeTextView confirmButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only cancel and confirm are exposed. The Impl passes slots 4 and 5, which share the
     * ShapeTextView type, so argument order is all that tells them apart.
     */
    public DialogDeleteHistoryBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.cancelButton = shapeTextView;
        this.confirmButton = shapeTextView2;
    }
}
