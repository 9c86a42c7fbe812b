/*
 * Declares a binding with a disagree and an agree ShapeTextView. inflate builds it from
 * R.layout.dialog_privacy_confirm through DataBindingUtil, with no parent and no attaching.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ShapeTextView mustDisagreeAny;
    public final ShapeTextView mustAgreeAny;

    /**
     * Disagree comes before agree here, unlike in DialogLoginPrivacyBinding, so a subclass must
     * pass the views in this order.
     */
    public DialogPrivacyConfirmBinding(Object bindingComponent, View root, ShapeTextView mustDisagreeAny, ShapeTextView mustAgreeAny) {
        super(bindingComponent, root, 0);
        this.mustDisagreeAny = mustDisagreeAny;
        this.mustAgreeAny = mustAgreeAny;
    }

    public static DialogPrivacyConfirmBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_confirm, null, false);
    }
}
