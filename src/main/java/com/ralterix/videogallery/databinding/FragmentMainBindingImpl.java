/*
 * Maps six view ids to array slots, casts the found views into FragmentMainBinding's fields, and
 * keeps one dirty flag for rebinding. invalidateAll sets the flag to 0x1 and requests a rebind,
 * and executeBindings clears it. The binding reacts to no variables and no field changes.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  /**
   * Slots run from 1 to 6 in this table, leaving slot 0 for the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.must_search_any, 2);
    sViewsWithIds.put(R.id.must_search_tv, 3);
    sViewsWithIds.put(R.id.must_filter_any, 4);
    sViewsWithIds.put(R.id.must_main_tab, 5);
    sViewsWithIds.put(R.id.must_view_pager, 6);
  }

  public FragmentMainBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The count 7 is the six table slots plus the root. The casts below throw ClassCastException
    // if a layout id points at a view of another type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // the title view is type-checked but not kept
    LinearLayout title = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This binding is attached to the root after the root's plain tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set before the pass is requested, so executeBindings always finds it nonzero and
    // resets it to 0.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
