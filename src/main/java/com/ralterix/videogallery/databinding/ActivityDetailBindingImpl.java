/*
 * Wires the detail layout into ActivityDetailBinding. The static table assigns fourteen ids to
 * slots, and mapBindings collects the matching views from the root into a 15-slot array. The
 * private constructor casts them into the superclass fields in that class's parameter order. The
 * root sits in slot 0 and is a NestedScrollView, which becomes the scrollView field, while two
 * mapped views, the description area and the source layout, are cast but kept nowhere. One dirty
 * flag tracks a pending bind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 1 to 14, so mapBindings is asked for 15 slots, including the
        // root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.must_goto_any, 1);
        sViewsWithIds.put(R.id.must_cover_iv, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
        sViewsWithIds.put(R.id.must_title_tv, 4);
        sViewsWithIds.put(R.id.must_name_tv, 5);
        sViewsWithIds.put(R.id.must_desc_any, 6);
        sViewsWithIds.put(R.id.must_score_tv, 7);
        sViewsWithIds.put(R.id.must_tip_tv, 8);
        sViewsWithIds.put(R.id.must_source_any, 9);
        sViewsWithIds.put(R.id.must_update_tv, 10);
        sViewsWithIds.put(R.id.must_ad_fl, 11);
        sViewsWithIds.put(R.id.must_desc_tv, 12);
        sViewsWithIds.put(R.id.must_recycler_view, 13);
        sViewsWithIds.put(R.id.top_title_bar, 14);
    }

    public ActivityDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 15 must exceed the highest slot in sViewsWithIds, here 14, so that slot 14
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of numeric order because they follow the superclass parameters:
        // adContainer takes slot 11, backButton slot 3, coverImage slot 2, and so on down to
        // topTitleBar at 14.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // type checks for views that no field keeps
        android.widget.TextView descriptionArea = (android.widget.TextView) bindings[6];
        android.widget.LinearLayout sourceLayout = (android.widget.LinearLayout) bindings[9];
        // The root's tag is cleared through the scrollView field, because that field holds the
        // root; setRootTag then stores this binding on the root.
        this.scrollView.setTag(null);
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here; the only effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
