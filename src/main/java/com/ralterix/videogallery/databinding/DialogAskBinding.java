package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogAskBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView cancelButton;
    public final ShapeTextView confirmButton;
    public final TextView contentText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are cancel, confirm, content. The Impl fills them from slots 4, 5 and 3, so this
     * order must match.
     */
    public DialogAskBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView) {
        super(obj, view, 0);
        this.cancelButton = shapeTextView;
        this.confirmButton = shapeTextView2;
        this.contentText = textView;
    }
}
