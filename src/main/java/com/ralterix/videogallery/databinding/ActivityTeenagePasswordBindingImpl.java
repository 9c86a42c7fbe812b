/*
 * Builds ActivityTeenagePasswordBinding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a 13-slot array, and the private constructor casts each slot to
 * the parent's field type. The layout binds no variables, so the only state is a dirty flag.
 * Construction calls invalidateAll, which sets the flag and asks for a rebind, and executeBindings
 * just clears it.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding {
    /**
     * Maps view ids to array slots for mapBindings, with slot 0 left for the root. For example,
     * must_input_1_tv goes to slot 5, which the constructor passes as input1Text.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, so hasPendingBindings is true
     * even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_desc_tv, 3);
        sViewsWithIds.put(R.id.must_input_et, 4);
        sViewsWithIds.put(R.id.must_input_1_tv, 5);
        sViewsWithIds.put(R.id.must_input_1_any, 6);
        sViewsWithIds.put(R.id.must_input_2_tv, 7);
        sViewsWithIds.put(R.id.must_input_2_any, 8);
        sViewsWithIds.put(R.id.must_input_3_tv, 9);
        sViewsWithIds.put(R.id.must_input_3_any, 10);
        sViewsWithIds.put(R.id.must_input_4_tv, 11);
        sViewsWithIds.put(R.id.must_input_4_any, 12);
    }

    public ActivityTeenagePasswordBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order, so every index must match the table above. For
        // example, slot 4 (must_input_et) becomes inputEdit, the second-to-last argument, and slot
        // 2 becomes titleText.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[6], (TextView) bindings[5], (View) bindings[8], (TextView) bindings[7], (View) bindings[10], (TextView) bindings[9], (View) bindings[12], (TextView) bindings[11], (EditText) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
        // Reports every variable id as handled but stores nothing.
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
