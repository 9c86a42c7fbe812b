/*
 * Holds the five views of the strict privacy dialog and offers a static inflate that builds the
 * binding from dialog_privacy_strict through DataBindingUtil. The subclass constructor sets the
 * fields once, in the order business, content, privacy, disagree, agree.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

/** The strict privacy dialog (dialog_privacy_strict): greeting with the business id, texts, agree and disagree. */
public abstract class DialogPrivacyStrictBinding extends ViewDataBinding {
    public final TextView mustBusinessTv;
    public final TextView mustContentTv;
    public final TextView mustPrivacyTv;
    public final ShapeTextView mustDisagreeAny;
    public final ShapeTextView mustAgreeAny;

    public DialogPrivacyStrictBinding(Object bindingComponent, View root, TextView businessTv, TextView contentTv, TextView privacyTv,
                                      ShapeTextView disagreeAny, ShapeTextView agreeAny) {
        // 0: there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.mustBusinessTv = businessTv;
        this.mustContentTv = contentTv;
        this.mustPrivacyTv = privacyTv;
        this.mustDisagreeAny = disagreeAny;
        this.mustAgreeAny = agreeAny;
    }

    /**
     * Passes a null parent with attachToParent false, so the returned root has no parent yet and
     * its layout_ attributes are not turned into layout params.
     */
    public static DialogPrivacyStrictBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_strict, null, false);
    }
}
