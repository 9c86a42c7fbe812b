/*
 * Builds the feedback screen binding. The id table maps seven views to slots 1 to 7, and
 * mapBindings gathers them from the root into an 8-slot array. The private constructor casts five
 * of them into the superclass fields. The contact EditText in slot 5 and the TabLayout in slot 2
 * are cast but stored nowhere, so callers cannot reach them through this binding. mDirtyFlags
 * alone records pending work: invalidateAll sets it and executeBindings clears it.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_video_type_tab, 2);
        sViewsWithIds.put(R.id.must_content_et, 3);
        sViewsWithIds.put(R.id.must_content_tv, 4);
        sViewsWithIds.put(R.id.must_contact_et, 5);
        sViewsWithIds.put(R.id.must_ok_any, 6);
        sViewsWithIds.put(R.id.must_ok_tv, 7);
    }

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is one more than the highest slot, 7, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the EditText in slot 3 is passed
        // before the TextView in slot 4 and the layout in slot 6.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // type checks for views that no field keeps
        android.widget.EditText contactEdit = (android.widget.EditText) bindings[5];
        com.google.android.material.tabs.TabLayout videoTypeTab = (com.google.android.material.tabs.TabLayout) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a bind does here, and it is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
