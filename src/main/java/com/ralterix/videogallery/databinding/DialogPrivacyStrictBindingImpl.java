/*
 * Finds the strict privacy dialog's five views by id and passes them, in slot order, to
 * DialogPrivacyStrictBinding. With no layout variables, rebinding only resets the dirty flag that
 * invalidateAll sets.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.videogallery.R;

public class DialogPrivacyStrictBindingImpl extends DialogPrivacyStrictBinding {
    /** Slots are business 1, content 2, privacy 3, disagree 4 and agree 5. Slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so the binding reads as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_business_tv, 1);
        sViewsWithIds.put(R.id.must_content_tv, 2);
        sViewsWithIds.put(R.id.must_privacy_tv, 3);
        sViewsWithIds.put(R.id.must_disagree_any, 4);
        sViewsWithIds.put(R.id.must_agree_any, 5);
    }

    public DialogPrivacyStrictBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus five ids; an id not found in the view tree leaves its slot null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogPrivacyStrictBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 5 line up one to one with the parent's parameters; slots 4 and 5 must be
        // ShapeTextViews and the root a FrameLayout, or the casts throw.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ShapeTextView) bindings[4], (ShapeTextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and ignores the value, since no variables exist.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing is read from data.
            this.mDirtyFlags = 0;
        }
    }
}
