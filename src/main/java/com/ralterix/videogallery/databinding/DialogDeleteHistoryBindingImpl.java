/*
 * Builds DialogDeleteHistoryBinding from a dialog_delete_history tree. A 6-slot mapBindings pass
 * uses the same id-to-slot table as the ask dialog. Cancel and confirm come from slots 4 and 5,
 * and the other slots hold the root, title, close and content views. The binding's state is one
 * dirty flag that invalidateAll raises and executeBindings lowers.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class DialogDeleteHistoryBindingImpl extends DialogDeleteHistoryBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a new instance reports pending bindings until its first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_title_tv, 1);
        sViewsWithIds.put(R.id.must_close_any, 2);
        sViewsWithIds.put(R.id.must_content_tv, 3);
        sViewsWithIds.put(R.id.must_cancel_tv, 4);
        sViewsWithIds.put(R.id.must_confirm_tv, 5);
    }

    public DialogDeleteHistoryBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The count of 6 is the root in slot 0 plus the five entries in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeTextView) bindings[4], (ShapeTextView) bindings[5]);
        // Views bound by id but not exposed as fields
        ImageView closeView = (ImageView) bindings[2];
        TextView contentView = (TextView) bindings[3];
        TextView titleView = (TextView) bindings[1];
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time: with 0 observable fields registered, no field change can reach
        // this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
