/*
 * Builds FragmentChannelBinding from an inflated channel fragment by finding 21 views by id and
 * passing them to the parent in slot order. The root must be a FrameLayout. With no layout
 * variables, the class's only own state is mDirtyFlags. invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the parent constructor's parameter order exactly, from channel_tabs at 1 to
    // dropdown_list at 21; a new id needs a new slot, a larger array in mapBindings and a cast at
    // the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channel_tabs, 1);
    sViewsWithIds.put(R.id.search_icon, 2);
    sViewsWithIds.put(R.id.filter_layout, 3);
    sViewsWithIds.put(R.id.type_tab, 4);
    sViewsWithIds.put(R.id.area_tab, 5);
    sViewsWithIds.put(R.id.year_tab, 6);
    sViewsWithIds.put(R.id.sort_tab, 7);
    sViewsWithIds.put(R.id.channel_type, 8);
    sViewsWithIds.put(R.id.channel_area, 9);
    sViewsWithIds.put(R.id.channel_year, 10);
    sViewsWithIds.put(R.id.channel_sort, 11);
    sViewsWithIds.put(R.id.type_arrow, 12);
    sViewsWithIds.put(R.id.area_arrow, 13);
    sViewsWithIds.put(R.id.year_arrow, 14);
    sViewsWithIds.put(R.id.sort_arrow, 15);
    sViewsWithIds.put(R.id.smart_refresh_layout, 16);
    sViewsWithIds.put(R.id.movie_list, 17);
    sViewsWithIds.put(R.id.tv_empty, 18);
    sViewsWithIds.put(R.id.dropdown_container, 19);
    sViewsWithIds.put(R.id.close_view, 20);
    sViewsWithIds.put(R.id.dropdown_list, 21);
  }

  public FragmentChannelBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 22 is the array size: slot 0 for the root and 21 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private FragmentChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's view class: channel_tabs a Material TabLayout, the four
    // tab rows LinearLayouts, smart_refresh_layout a SmartRefreshLayout and close_view any View. A
    // mismatch throws ClassCastException here.
    super(bindingComponent, root
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.view.View) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be found again from the fragment's view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later pass instead of running it inline.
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
    // No variables exist to set, so every id is reported as handled.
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
      // Clears the flag so that hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
