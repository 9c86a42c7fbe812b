/*
 * Maps four views of the inflated scroll layout to slots by id, passes them to the parent
 * constructor and marks the binding dirty. No variables are accepted and no fields are observed,
 * so a rebind only clears the flags.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentSearchRecommendBindingImpl extends FragmentSearchRecommendBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (NestedScrollView).
    sViewsWithIds.put(R.id.history_container, 1);
    sViewsWithIds.put(R.id.must_delete_history_any, 2);
    sViewsWithIds.put(R.id.flow_history, 3);
    sViewsWithIds.put(R.id.flow_hot, 4);
  }

  public FragmentSearchRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Size 5: the root in slot 0 and the four mapped ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // The all-ones initializer runs once super returns. This call then replaces it with 1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for every id, which tells callers the layout has no variable by that id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
