/*
 * Keeps final handles to one rating list's refresh layout, list and empty view. The subclass finds
 * them in the inflated tree and passes them in once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One video type's rating list: the refresh layout around the list and the empty view.
 */
public abstract class FragmentRatingListBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  public FragmentRatingListBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      ListEmptyView emptyView) {
    // The zero tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
