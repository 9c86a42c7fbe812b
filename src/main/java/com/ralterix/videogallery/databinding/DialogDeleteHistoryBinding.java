/*
 * Declares a two-button dialog binding that holds cancel and confirm ShapeTextViews. inflate
 * creates it from R.layout.dialog_delete_history through DataBindingUtil with no parent.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ShapeTextView mustCancelTv;
    public final ShapeTextView mustConfirmTv;

    public DialogDeleteHistoryBinding(Object bindingComponent, View root, ShapeTextView mustCancelTv, ShapeTextView mustConfirmTv) {
        super(bindingComponent, root, 0);
        this.mustCancelTv = mustCancelTv;
        this.mustConfirmTv = mustConfirmTv;
    }

    public static DialogDeleteHistoryBinding inflate(LayoutInflater inflater) {
        // With no parent and attach set to false, the root stays detached, so whoever shows it
        // must attach the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_history, null, false);
    }
}
