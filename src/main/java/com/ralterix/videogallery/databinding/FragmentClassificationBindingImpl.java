/*
 * Finds the four views of the inflated layout by id, hands them to the parent constructor and
 * requests a first rebind. No expressions are bound, so a rebind only clears the dirty flags.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentClassificationBindingImpl extends FragmentClassificationBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed here;
   * the constructor reads it as the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.status_view, 4);
  }

  public FragmentClassificationBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Size 5 is slot 0 plus the four ids mapped above. An id absent from the layout leaves its
    // slot null, and so leaves that field null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.ralterix.videogallery.widget.ListEmptyView) bindings[3]
        , (com.ralterix.videogallery.widget.StatusView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The all-ones field initializer runs only after super returns, so this call replaces it with
    // 1 and requests the first pass.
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
