/*
 * Finds the settings page views once, when the binding is built, and holds them for the parent
 * ActivitySettingBinding. The layout declares no variables, so a rebind has nothing to set. The
 * public constructor runs mapBindings over the root with the id table below, and the private one
 * casts each slot into the parent's fields, tags the root and marks everything dirty. From then on
 * the dirty flag is the only state this class keeps: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // twelve ids take 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_account_any, 2);
        sViewsWithIds.put(R.id.must_personal_any, 3);
        sViewsWithIds.put(R.id.must_clean_any, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
        sViewsWithIds.put(R.id.must_teenage_any, 6);
        sViewsWithIds.put(R.id.must_service_any, 7);
        sViewsWithIds.put(R.id.must_agreement_any, 8);
        sViewsWithIds.put(R.id.must_policy_any, 9);
        sViewsWithIds.put(R.id.must_about_any, 10);
        sViewsWithIds.put(R.id.must_cancel_account_any, 11);
        sViewsWithIds.put(R.id.must_logout_any, 12);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 13 passed to mapBindings is the array length, root plus twelve ids; a view whose id
        // is not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, tv_cache_size, is cast to TextView and every other slot goes in as a plain View;
        // if the layout's root is not a LinearLayout, construction throws ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so the long flag is
        // read and written consistently across threads.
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
            // No variables are declared, so the value is dropped and true comes back for every id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only marks the binding clean;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
