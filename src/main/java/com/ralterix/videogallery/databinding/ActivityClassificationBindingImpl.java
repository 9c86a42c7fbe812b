/*
 * Builds the category screen's binding. mapBindings fills a ten-slot array from the layout, slots
 * 1 to 9 are cast to their widget types and passed to the parent, and one dirty bit tracks pending
 * rebinds. Since nothing is bound, a rebind only resets the bit.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class ActivityClassificationBindingImpl extends ActivityClassificationBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids fill slots 1 to 9, and slot 0 is the root, giving 10 slots. Adding a view means
    // adding a new id, a new slot and a new constructor argument, all in the same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_search_any, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.type_tab_layout, 4);
    sViewsWithIds.put(R.id.area_tab_layout, 5);
    sViewsWithIds.put(R.id.year_tab_layout, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
  }

  public ActivityClassificationBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.ralterix.videogallery.widget.ListEmptyView) bindings[9]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root so the view can lead back to it.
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts every variable id with true but keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field exists, so changes never ask for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
