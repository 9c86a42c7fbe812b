/*
 * Looks up one RecyclerView by id and passes it to FragmentLatestMainChildBinding, then runs a
 * one-flag rebind cycle with no variables. invalidateAll sets the flag and asks for a pass, and
 * executeBindings clears it.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentLatestMainChildBindingImpl extends FragmentLatestMainChildBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_recycler_view, 1);
  }

  public FragmentLatestMainChildBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The size 2 covers slot 0 for the root LinearLayout and slot 1 for the RecyclerView named in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentLatestMainChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared just above, and only then is this binding attached to the
    // root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag goes from the all-ones initial value to 0x1 before the pass is requested, so
    // hasPendingBindings reads true until executeBindings runs.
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
  public final boolean setVariable(int variableId, Object variable)  {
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
      // Resetting to 0 is all a pass does; hasPendingBindings reads false until invalidateAll sets
      // 0x1 again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
