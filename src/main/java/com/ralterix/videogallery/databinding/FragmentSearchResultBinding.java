/*
 * Keeps final handles to a refresh layout and a list. The subclass finds them in the inflated tree
 * and passes them in once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_search_result; no variables. */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentSearchResultBinding(Object _bindingComponent, View _root,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The zero means no observable fields are tracked, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }
}
