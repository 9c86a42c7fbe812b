/*
 * Finds the home layout's views by id in one pass, hands them to FragmentHomeBinding, then keeps a
 * single dirty flag for the rebind cycle. The static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the base
 * fields. invalidateAll marks the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set; with no variables, a binding pass does
 * nothing else.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * This is the id-to-slot table. Slot 0 is left for the root, so the 17 ids here use slots 1 to
   * 17.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.cl_history, 3);
    sViewsWithIds.put(R.id.iv_cover, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_detail, 6);
    sViewsWithIds.put(R.id.fl_ad_1, 7);
    sViewsWithIds.put(R.id.tv_update_last, 8);
    sViewsWithIds.put(R.id.rcv_last, 9);
    sViewsWithIds.put(R.id.tv_update_classic, 10);
    sViewsWithIds.put(R.id.rcv_classic, 11);
    sViewsWithIds.put(R.id.fl_ad_2, 12);
    sViewsWithIds.put(R.id.tv_update_movie, 13);
    sViewsWithIds.put(R.id.rcv_movie, 14);
    sViewsWithIds.put(R.id.tv_update_animation, 15);
    sViewsWithIds.put(R.id.rcv_animation, 16);
    sViewsWithIds.put(R.id.fl_ad_3, 17);
  }

  public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The array size 18 is the 17 table slots plus slot 0 for the root. Adding an id to the table
    // means raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.youth.banner.Banner) bindings[1]
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[17]
        , (com.youth.banner.indicator.RectangleIndicator) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ScrollView) bindings[0]
        , (com.allen.library.shape.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        );
    // Slot 0 is the root view, already stored as rootScroll. Its plain tag is cleared here before
    // setRootTag attaches this binding to the root.
    this.rootScroll.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags. This call narrows it to 0x1
    // and asks for the first binding pass.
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
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings returns false until
      // invalidateAll sets it again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
