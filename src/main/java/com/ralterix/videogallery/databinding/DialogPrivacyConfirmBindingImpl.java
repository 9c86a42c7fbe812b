/*
 * Maps the privacy confirmation dialog's views by id and passes the disagree and agree
 * ShapeTextViews to DialogPrivacyConfirmBinding. No variables are bound, so mDirtyFlags is the
 * only state. invalidateAll sets it and executeBindings clears it.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class DialogPrivacyConfirmBindingImpl extends DialogPrivacyConfirmBinding {
    /** Slots are title 1, disagree 2 and agree 3. Slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has all 64 bits set; the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_title_tv, 1);
        sViewsWithIds.put(R.id.must_disagree_any, 2);
        sViewsWithIds.put(R.id.must_agree_any, 3);
    }

    public DialogPrivacyConfirmBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogPrivacyConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (must_disagree_any) goes first and slot 3 (must_agree_any) second; both must be
        // ShapeTextViews in the layout, and the root a FrameLayout.
        super(bindingComponent, view, (ShapeTextView) bindings[2], (ShapeTextView) bindings[3]);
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
            // Returns inside the lock so the read of the long flag agrees with writers on other
            // threads.
            return this.mDirtyFlags != 0;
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
