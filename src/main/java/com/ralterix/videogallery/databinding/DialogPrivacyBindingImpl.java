/*
 * Creates DialogPrivacyBinding from a dialog_privacy tree. mapBindings fills seven slots: the
 * FrameLayout root at 0 and six id'd views at 1 to 6. The constructor casts five of these views
 * into the parent's fields. Nothing is bound from data here, since the parent's setIsChecked
 * updates the view directly. This class only tracks a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
    /**
     * must_privacy_tv, at slot 3, has no field in the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_business_tv, 1);
        sViewsWithIds.put(R.id.must_content_tv, 2);
        sViewsWithIds.put(R.id.must_privacy_tv, 3);
        sViewsWithIds.put(R.id.must_disagree_tv, 4);
        sViewsWithIds.put(R.id.must_agree_any, 5);
        sViewsWithIds.put(R.id.must_check_iv, 6);
    }

    public DialogPrivacyBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, slot 6 (must_check_iv) becomes mustCheckIv, the image that setIsChecked
        // selects or deselects.
        super(bindingComponent, view, (ShapeLinearLayout) bindings[5], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2], (ShapeTextView) bindings[4]);
        // View bound by id but not exposed as a field
        TextView privacyView = (TextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The arguments are ignored, so isChecked has to be changed through setIsChecked, not by
        // variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is touched because nothing here is bound to data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
