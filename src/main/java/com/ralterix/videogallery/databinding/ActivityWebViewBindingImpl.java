/*
 * Creates ActivityWebViewBinding from an inflated tree. mapBindings fills a 6-slot array using
 * sViewsWithIds, and the private constructor casts the slots to the parent's fields. The rest is a
 * dirty-flag cycle: invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    /**
     * Slot 0 is the root. Ids take slots 1 to 5: the title area, back, close, the title text and
     * the progress bar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending. hasPendingBindings returns false only after
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_title_any, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.must_close_any, 3);
        sViewsWithIds.put(R.id.must_title_tv, 4);
        sViewsWithIds.put(R.id.must_progress_bar, 5);
    }

    public ActivityWebViewBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Here the root in slot 0 is itself a public field, rootLayout, so its tag is cleared
        // below through that field.
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4]);
        // Views bound by id but not exposed as fields
        ProgressBar progressBar = (ProgressBar) bindings[5];
        RelativeLayout titleLayout = (RelativeLayout) bindings[1];
        // Clears the root's tag once the mapping is done; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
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
        // Accepts any id and value without keeping either.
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
