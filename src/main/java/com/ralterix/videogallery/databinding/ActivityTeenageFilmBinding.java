/*
 * Keeps references to the teenage film page's back image, refresh layout, grid RecyclerView and
 * ListEmptyView, set once by the subclass.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The teenage film list: back (leaves the mode), the refresh layout around the grid and the empty view.
 */
public abstract class ActivityTeenageFilmBinding extends ViewDataBinding {
  public final android.widget.ImageView mustBackAny;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.ralterix.videogallery.widget.ListEmptyView emptyView;

  /**
   * Arguments arrive in the Impl's slot order 1 to 4, so reordering them here needs the same
   * reorder there.
   */
  public ActivityTeenageFilmBinding(Object _bindingComponent, View _root, android.widget.ImageView mustBackAny, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.ralterix.videogallery.widget.ListEmptyView emptyView) {
    // No observable fields, hence 0.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
