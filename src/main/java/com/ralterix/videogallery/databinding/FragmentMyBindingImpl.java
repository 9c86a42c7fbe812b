/*
 * Finds a page's views by id, casts them into FragmentMyBinding's fields, and keeps one dirty flag
 * for rebinding. Each of the four tool rows from service to support has a slot of its own and a
 * separate slot for its icon, while the about row has only one slot. invalidateAll sets the flag
 * and asks for a pass, executeBindings clears it, and no variable or field change is handled.
 */
package com.ralterix.videogallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.ralterix.videogallery.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  /**
   * Rows and icons alternate in slots 8 to 15; for example, cl_my_tool_service is at 8 and
   * iv_my_tool_service is at 9. cl_my_tool_about at 16 has no icon slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_my_login, 1);
    sViewsWithIds.put(R.id.iv_my_head, 2);
    sViewsWithIds.put(R.id.tv_my_name, 3);
    sViewsWithIds.put(R.id.tv_my_invitation, 4);
    sViewsWithIds.put(R.id.iv_my_arrow, 5);
    sViewsWithIds.put(R.id.cl_my_tool_msg, 6);
    sViewsWithIds.put(R.id.fl_ad, 7);
    sViewsWithIds.put(R.id.cl_my_tool_service, 8);
    sViewsWithIds.put(R.id.iv_my_tool_service, 9);
    sViewsWithIds.put(R.id.cl_my_tool_feedback, 10);
    sViewsWithIds.put(R.id.iv_my_tool_feedback, 11);
    sViewsWithIds.put(R.id.cl_my_tool_setting, 12);
    sViewsWithIds.put(R.id.iv_my_tool_setting, 13);
    sViewsWithIds.put(R.id.cl_my_tool_support, 14);
    sViewsWithIds.put(R.id.iv_my_tool_support, 15);
    sViewsWithIds.put(R.id.cl_my_tool_about, 16);
  }

  public FragmentMyBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The 17 slots are the 16 from the table plus slot 0 for the root NestedScrollView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional: slot 16 (cl_my_tool_about) becomes aboutTool, and slot 6
    // (cl_my_tool_msg) becomes msgToolView. msgToolView is an ImageView, so the layout must put
    // that id on an ImageView or this cast throws.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // the tool icons are type-checked but not kept
    ImageView ivMyToolFeedback = (ImageView) bindings[11];
    ImageView ivMyToolService = (ImageView) bindings[9];
    ImageView ivMyToolSetting = (ImageView) bindings[13];
    ImageView ivMyToolSupport = (ImageView) bindings[15];
    ((NestedScrollView) bindings[0]).setTag(null);
    // This binding is attached to the root only after every slot cast above has succeeded.
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and asks for the first pass.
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
      // Clearing the flag is the whole pass, since this binding has no variables.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
