package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogAskBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView mustCancelTv;
    public final ShapeTextView mustConfirmTv;
    public final TextView mustContentTv;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are cancel, confirm, content. The Impl fills them from slots 4, 5 and 3, so this
     * order must match.
     */
    public DialogAskBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView) {
        super(obj, view, 0);
        this.mustCancelTv = shapeTextView;
        this.mustConfirmTv = shapeTextView2;
        this.mustContentTv = textView;
    }

    public static DialogAskBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ask, null, false);
    }
}
