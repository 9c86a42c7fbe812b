/*
 * Declares a privacy dialog binding with an agree row, a disagree button, business and content
 * texts, a check image and an isChecked flag. setIsChecked stores the flag and at once mirrors it
 * on the check image's selected state. inflate builds the binding from R.layout.dialog_privacy.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ShapeLinearLayout mustAgreeAny;
    public final TextView mustBusinessTv;
    public final ImageView mustCheckIv;
    public final TextView mustContentTv;
    public final ShapeTextView mustDisagreeTv;
    /** The layout's variable isChecked: whether the agreement box is ticked (shown on must_check_iv). */
    protected Boolean mIsChecked;

    public DialogPrivacyBinding(Object bindingComponent, View root, ShapeLinearLayout mustAgreeAny, TextView mustBusinessTv, ImageView mustCheckIv, TextView mustContentTv, ShapeTextView mustDisagreeTv) {
        super(bindingComponent, root, 0);
        this.mustAgreeAny = mustAgreeAny;
        this.mustBusinessTv = mustBusinessTv;
        this.mustCheckIv = mustCheckIv;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeTv = mustDisagreeTv;
    }

    public Boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * A null flag counts as unchecked. Boolean.TRUE.equals(null) is false, so mustCheckIv is
     * deselected while mIsChecked stays null, and getIsChecked then returns null.
     */
    public void setIsChecked(Boolean isChecked) {
        mIsChecked = isChecked;
        mustCheckIv.setSelected(Boolean.TRUE.equals(isChecked));
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, null, false);
    }
}
