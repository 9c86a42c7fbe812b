/*
 * Finds three views by id, passes them to FragmentNewClassificationBinding, and keeps one dirty
 * flag. invalidateAll sets the flag and asks for a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentNewClassificationBindingImpl extends FragmentNewClassificationBinding {

  /**
   * Slot order follows the table, not the constructor. mustSearchAny is slot 1, while mustAdFl,
   * the first constructor argument, is slot 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_search_any, 1);
    sViewsWithIds.put(R.id.must_recycler_view, 2);
    sViewsWithIds.put(R.id.must_ad_fl, 3);
  }

  public FragmentNewClassificationBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The count 4 is the three table slots plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentNewClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // This runs after the root's plain tag is cleared, and it attaches this binding to the root
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set to 0x1 before the request, so a pending pass is visible through
    // hasPendingBindings.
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
