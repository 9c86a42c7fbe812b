/*
 * Declares a dialog binding with cancel and confirm ShapeTextViews and a content text. inflate
 * builds it from R.layout.dialog_ask through DataBindingUtil, which creates the concrete binding.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogAskBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ShapeTextView mustCancelTv;
    public final ShapeTextView mustConfirmTv;
    public final TextView mustContentTv;

    public DialogAskBinding(Object bindingComponent, View root, ShapeTextView mustCancelTv, ShapeTextView mustConfirmTv, TextView mustContentTv) {
        super(bindingComponent, root, 0);
        this.mustCancelTv = mustCancelTv;
        this.mustConfirmTv = mustConfirmTv;
        this.mustContentTv = mustContentTv;
    }

    public static DialogAskBinding inflate(LayoutInflater inflater) {
        // A null parent and attach set to false give a detached view tree, so whoever shows it
        // must attach the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ask, null, false);
    }
}
