package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeTextView mustCancelTv;
    public final ShapeTextView mustConfirmTv;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only cancel and confirm are exposed. The Impl passes slots 4 and 5, which share the
     * ShapeTextView type, so argument order is all that tells them apart.
     */
    public DialogDeleteHistoryBinding(Object obj, View view, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        super(obj, view, 0);
        this.mustCancelTv = shapeTextView;
        this.mustConfirmTv = shapeTextView2;
    }

    public static DialogDeleteHistoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_history, null, false);
    }
}
