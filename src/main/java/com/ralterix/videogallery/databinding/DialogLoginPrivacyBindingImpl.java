/*
 * Maps a dialog_login_privacy tree into DialogLoginPrivacyBinding. mapBindings fills four slots:
 * the root FrameLayout at 0, then content, disagree and agree at 1 to 3. The constructor reorders
 * them into the parent's arguments. The binding keeps only a dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class DialogLoginPrivacyBindingImpl extends DialogLoginPrivacyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_content_tv, 1);
        sViewsWithIds.put(R.id.must_disagree_any, 2);
        sViewsWithIds.put(R.id.must_agree_any, 3);
    }

    public DialogLoginPrivacyBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogLoginPrivacyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is must_agree_any and becomes mustAgreeAny, the first argument; slot 2,
        // must_disagree_any, goes last.
        super(bindingComponent, view, (ShapeTextView) bindings[3], (TextView) bindings[1], (ShapeTextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
