/*
 * Keeps final handles to a paged grid's refresh layout, list, empty view and status view, so
 * callers reach them without id lookups. The subclass finds them in the inflated tree and passes
 * them in once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.ralterix.videogallery.widget.StatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A video type's paged grid: the status frame, the refresh layout around the list and the empty view.
 */
public abstract class FragmentClassificationBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  public final StatusView statusView;

  public FragmentClassificationBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      ListEmptyView emptyView,
      StatusView statusView) {
    // The zero tells the base class that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.statusView = statusView;
  }
}
