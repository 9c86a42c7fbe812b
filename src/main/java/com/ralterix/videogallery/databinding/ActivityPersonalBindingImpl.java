/*
 * Binds the personal layout. Nine ids map to slots 1 to 9, and mapBindings gathers them into a
 * 10-slot array. The slots follow the id table: back, head, name, then each row's layout and its
 * text. The superclass parameters start with the area row instead, so the casts read slots 8, 9,
 * 1, 6, 7, 2, 3, 4, 5. mDirtyFlags tracks one pending bind: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_head_iv, 2);
        sViewsWithIds.put(R.id.must_name_tv, 3);
        sViewsWithIds.put(R.id.must_sex_any, 4);
        sViewsWithIds.put(R.id.must_sex_tv, 5);
        sViewsWithIds.put(R.id.must_birthday_any, 6);
        sViewsWithIds.put(R.id.must_birthday_tv, 7);
        sViewsWithIds.put(R.id.must_area_any, 8);
        sViewsWithIds.put(R.id.must_area_tv, 9);
    }

    public ActivityPersonalBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the root at 0 and the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the requested bind comes after the fields and the root tag are set.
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
            // Returns true whatever the id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
