/*
 * Holds the filter tab's views and gives most tab rows more than one field name. The constructor
 * stores each TabLayout in its own field and in its aliases, so for instance sortTypeTabs, tabSort
 * and sortTab are the same object. The fields are final and set only here, from the Impl's slots 1
 * to 10 in parameter order.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.widget.ListEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The filter tab: search icon, the five tab rows (callers name each row several ways), the refresh layout around the grid and the empty view.
 */
public abstract class FragmentChooseBinding extends ViewDataBinding {
  public final ImageView mustSearchAny;

  public final LinearLayout tabsView;

  public final TabLayout videoTypeTabs;

  /**
   * Alias of videoTypeTabs.
   */
  public final TabLayout tabVideoType;

  public final TabLayout sortTypeTabs;

  /**
   * tabSort and sortTab both alias sortTypeTabs.
   */
  public final TabLayout tabSort;

  public final TabLayout sortTab;

  public final TabLayout movieTypeTabs;

  /**
   * typeTabs and typeTab alias movieTypeTabs, and tabArea and areaTab alias areaTabs.
   */
  public final TabLayout typeTabs;

  public final TabLayout typeTab;

  public final TabLayout areaTabs;

  public final TabLayout tabArea;

  public final TabLayout areaTab;

  /**
   * yearTabs has no alias.
   */
  public final TabLayout yearTabs;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  public FragmentChooseBinding(Object _bindingComponent, View _root,
      ImageView mustSearchAny,
      LinearLayout tabsView,
      TabLayout videoTypeTabs,
      TabLayout sortTypeTabs,
      TabLayout movieTypeTabs,
      TabLayout areaTabs,
      TabLayout yearTabs,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      ListEmptyView emptyView) {
    // 0 observable fields.
    super(_bindingComponent, _root, 0);
    this.mustSearchAny = mustSearchAny;
    this.tabsView = tabsView;
    this.videoTypeTabs = videoTypeTabs;
    this.tabVideoType = videoTypeTabs;
    this.sortTypeTabs = sortTypeTabs;
    this.tabSort = sortTypeTabs;
    this.sortTab = sortTypeTabs;
    this.movieTypeTabs = movieTypeTabs;
    this.typeTabs = movieTypeTabs;
    this.typeTab = movieTypeTabs;
    this.areaTabs = areaTabs;
    this.tabArea = areaTabs;
    this.areaTab = areaTabs;
    this.yearTabs = yearTabs;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
