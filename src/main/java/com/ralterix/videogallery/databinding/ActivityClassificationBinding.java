/*
 * Holds the category screen's views as public fields, built by ActivityClassificationBindingImpl
 * from slots 1 to 9. The constructor takes nine views but fills eleven fields. movieTypeTabLayout
 * refers to the same TabLayout as typeTabLayout, and tabLayout to the same one as yearTabLayout. A
 * listener or selection set through either name therefore lands on one widget.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The category list: back and search icons, the title, the genre/area/year tab rows, the refresh layout around the grid and the empty view.
 */
public abstract class ActivityClassificationBinding extends ViewDataBinding {
  public final ImageView mustBackAny;

  public final ImageView mustSearchAny;

  public final TextView titleText;

  public final TabLayout typeTabLayout;

  public final TabLayout movieTypeTabLayout;

  public final TabLayout areaTabLayout;

  public final TabLayout yearTabLayout;

  public final TabLayout tabLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  /**
   * Parameter order must match the Impl's slots: type tabs 4, area 5, year 6, then refresh 7, grid
   * 8 and empty view 9.
   */
  public ActivityClassificationBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny,
      ImageView mustSearchAny,
      TextView titleText,
      TabLayout typeTabLayout,
      TabLayout areaTabLayout,
      TabLayout yearTabLayout,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      ListEmptyView emptyView) {
    // Zero observable fields, so the base has nothing to watch.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustSearchAny = mustSearchAny;
    this.titleText = titleText;
    this.typeTabLayout = typeTabLayout;
    this.movieTypeTabLayout = typeTabLayout;
    this.areaTabLayout = areaTabLayout;
    this.yearTabLayout = yearTabLayout;
    this.tabLayout = yearTabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
