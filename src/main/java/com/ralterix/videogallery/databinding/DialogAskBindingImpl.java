/*
 * Constructs DialogAskBinding from an inflated dialog_ask tree. mapBindings puts the FrameLayout
 * root in slot 0 and the five id'd views in slots 1 to 5. The private constructor casts slots 4, 5
 * and 3 into the cancel, confirm and content fields. With no variables, the binding work is only a
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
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

public class DialogAskBindingImpl extends DialogAskBinding {
    /**
     * must_title_tv and must_close_any get slots 1 and 2 even though the parent keeps no field for
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * It is -1 until the constructor's invalidateAll sets it to 1.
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

    public DialogAskBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The count of 6 is the root plus the five entries in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogAskBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeTextView) bindings[4], (ShapeTextView) bindings[5], (TextView) bindings[3]);
        // Views bound by id but not exposed as fields
        ImageView closeView = (ImageView) bindings[2];
        TextView titleView = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding after its mapping tag is cleared.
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
