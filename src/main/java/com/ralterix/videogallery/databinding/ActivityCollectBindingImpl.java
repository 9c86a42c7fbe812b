/*
 * Binds the collect screen's layout to fields. The static table gives each view id a slot, and
 * mapBindings fills an 8-slot array from the inflated root. The private constructor then casts
 * slots 1 to 7 into the superclass fields. Slot 0 is the root LinearLayout: its tag is cleared
 * before setRootTag stores this binding on it. The only state is mDirtyFlags: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven ids need
        // an array of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_edit_any, 2);
        sViewsWithIds.put(R.id.must_recycler_view, 3);
        sViewsWithIds.put(R.id.must_menu_any, 4);
        sViewsWithIds.put(R.id.must_selected_all_tv, 5);
        sViewsWithIds.put(R.id.must_delete_tv, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    public ActivityCollectBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The public constructor only gathers views, and the null includes argument means
        // mapBindings looks up no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so slot 6
        // (must_delete_tv) comes before slot 2 (must_edit_any); changing the id table without the
        // casts would hand views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ralterix.videogallery.widget.ListEmptyView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is requested only after the fields and the root tag are
        // set.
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
        // Reports true for any id and keeps nothing.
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
            // Clearing the flag is the whole bind step: no view is written, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
