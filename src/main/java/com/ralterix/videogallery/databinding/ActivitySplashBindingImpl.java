/*
 * Looks up the splash page's two views once and hands them to ActivitySplashBinding. With no
 * variables, rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralterix.videogallery.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // progress_bar takes slot 1 and must_ad_fl slot 2; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.must_ad_fl, 2);
    }

    public ActivitySplashBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ here: the parent takes the ad container first, so
        // slot 2 is passed before slot 1. Swapping them would throw ClassCastException, since a
        // ProgressBar is not a FrameLayout.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view.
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
        // Accepts every variable id without storing anything, since the layout declares none.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
