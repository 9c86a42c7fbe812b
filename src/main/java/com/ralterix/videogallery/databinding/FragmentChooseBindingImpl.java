/*
 * Finds the filter fragment's ten views by id and passes them to FragmentChooseBinding in slot
 * order; the root must be a LinearLayout. The dirty flag is the only state this class keeps, as
 * the layout binds no variables.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentChooseBindingImpl extends FragmentChooseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // must_search_any at 1 through empty_view at 10 follow the parent's parameter order;
    // video_type_tabs to year_tabs take slots 3 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_search_any, 1);
    sViewsWithIds.put(R.id.tabs_view, 2);
    sViewsWithIds.put(R.id.video_type_tabs, 3);
    sViewsWithIds.put(R.id.sort_type_tabs, 4);
    sViewsWithIds.put(R.id.movie_type_tabs, 5);
    sViewsWithIds.put(R.id.area_tabs, 6);
    sViewsWithIds.put(R.id.year_tabs, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
  }

  public FragmentChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FragmentChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 7 must all be TabLayouts. Swapping two tab ids in the table swaps which row each
    // alias in the parent refers to, with no error, because both casts still succeed.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.ralterix.videogallery.widget.ListEmptyView) bindings[10]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, which only resets the flag.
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
      // The initial all-ones value counts as pending, just like 1.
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
    // No observed fields exist, so this is always false.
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
