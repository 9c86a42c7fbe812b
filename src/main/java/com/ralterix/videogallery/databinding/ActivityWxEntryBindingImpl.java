/*
 * Binds a layout whose only mapped view is its root LinearLayoutCompat. mapBindings gets one slot
 * and no id table. The constructor clears the root tag and attaches itself to the view. The dirty
 * flag then moves from -1 to 1 on invalidateAll and to 0 on executeBindings.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class ActivityWxEntryBindingImpl extends ActivityWxEntryBinding {
    public long mDirtyFlags = -1;

    public ActivityWxEntryBindingImpl(View view, DataBindingComponent bindingComponent) {
        // A count of 1 with a null id map means only slot 0, the root, is filled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ActivityWxEntryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
