/*
 * Declares a privacy-prompt binding: agree and disagree ShapeTextViews around a content TextView.
 * inflate creates it from R.layout.dialog_login_privacy through DataBindingUtil without a parent.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogLoginPrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ShapeTextView mustAgreeAny;
    public final TextView mustContentTv;
    public final ShapeTextView mustDisagreeAny;

    /**
     * The argument order (agree, content, disagree) must match what DialogLoginPrivacyBindingImpl
     * passes from slots 3, 1 and 2.
     */
    public DialogLoginPrivacyBinding(Object bindingComponent, View root, ShapeTextView mustAgreeAny, TextView mustContentTv, ShapeTextView mustDisagreeAny) {
        super(bindingComponent, root, 0);
        this.mustAgreeAny = mustAgreeAny;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeAny = mustDisagreeAny;
    }

    public static DialogLoginPrivacyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_login_privacy, null, false);
    }
}
