/*
 * Holds the channel tab's views, several of them under more than one name. Each constructor
 * parameter is stored in its own field and in every alias field, so both names refer to the same
 * view instance. For example, typeLabel, tvType and channelType are one TextView, and setting text
 * through typeLabel changes what channelType shows. The fields are final and assigned only in this
 * constructor, which receives the views from the Impl in slot order 1 to 21.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The channel tab: channel tabs, search icon, the four drop-down filter heads (callers name label and arrow several ways), the movie grid, the empty text and the drop-down panel.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
  public final TabLayout channelTabs;

  /**
   * Alias of channelTabs.
   */
  public final TabLayout tabLayout;

  public final ImageView searchIcon;

  public final LinearLayout filterLayout;

  public final LinearLayout typeTab;

  /**
   * typeLayout, areaLayout and sortLayout alias typeTab, areaTab and sortTab; yearTab has no
   * second name.
   */
  public final LinearLayout typeLayout;

  public final LinearLayout areaTab;

  public final LinearLayout areaLayout;

  public final LinearLayout yearTab;

  public final LinearLayout sortTab;

  public final LinearLayout sortLayout;

  public final TextView channelType;

  /**
   * Each filter label has three names: channelType, typeLabel and tvType are one view, and the
   * same holds for the area, year and sort labels.
   */
  public final TextView typeLabel;

  public final TextView tvType;

  public final TextView channelArea;

  public final TextView areaLabel;

  public final TextView tvArea;

  public final TextView channelYear;

  public final TextView yearLabel;

  public final TextView tvYear;

  public final TextView channelSort;

  public final TextView sortLabel;

  public final TextView tvSort;

  public final ImageView typeArrow;

  /**
   * ivType, ivArea, ivYear and ivSort alias typeArrow, areaArrow, yearArrow and sortArrow.
   */
  public final ImageView ivType;

  public final ImageView areaArrow;

  public final ImageView ivArea;

  public final ImageView yearArrow;

  public final ImageView ivYear;

  public final ImageView sortArrow;

  public final ImageView ivSort;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * refreshLayout aliases smartRefreshLayout, and recyclerView aliases movieList.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView movieList;

  public final RecyclerView recyclerView;

  public final TextView tvEmpty;

  public final FrameLayout dropdownContainer;

  /**
   * mustSelectAny is the same FrameLayout as dropdownContainer, and rvSelect is the same
   * RecyclerView as dropdownList.
   */
  public final FrameLayout mustSelectAny;

  public final View closeView;

  public final RecyclerView dropdownList;

  public final RecyclerView rvSelect;

  /**
   * Takes 21 views, matching slots 1 to 21 of FragmentChannelBindingImpl; inserting a parameter
   * means renumbering that table and the casts there.
   */
  public FragmentChannelBinding(Object _bindingComponent, View _root,
      TabLayout channelTabs,
      ImageView searchIcon,
      LinearLayout filterLayout,
      LinearLayout typeTab,
      LinearLayout areaTab,
      LinearLayout yearTab,
      LinearLayout sortTab,
      TextView channelType,
      TextView channelArea,
      TextView channelYear,
      TextView channelSort,
      ImageView typeArrow,
      ImageView areaArrow,
      ImageView yearArrow,
      ImageView sortArrow,
      SmartRefreshLayout smartRefreshLayout,
      RecyclerView movieList,
      TextView tvEmpty,
      FrameLayout dropdownContainer,
      View closeView,
      RecyclerView dropdownList) {
    // 0 observable fields, as the layout binds no data.
    super(_bindingComponent, _root, 0);
    this.channelTabs = channelTabs;
    // Storing the same reference twice keeps the two names equal; a new alias field must be
    // assigned here too, or, being final, it will not compile.
    this.tabLayout = channelTabs;
    this.searchIcon = searchIcon;
    this.filterLayout = filterLayout;
    this.typeTab = typeTab;
    this.typeLayout = typeTab;
    this.areaTab = areaTab;
    this.areaLayout = areaTab;
    this.yearTab = yearTab;
    this.sortTab = sortTab;
    this.sortLayout = sortTab;
    this.channelType = channelType;
    this.typeLabel = channelType;
    this.tvType = channelType;
    this.channelArea = channelArea;
    this.areaLabel = channelArea;
    this.tvArea = channelArea;
    this.channelYear = channelYear;
    this.yearLabel = channelYear;
    this.tvYear = channelYear;
    this.channelSort = channelSort;
    this.sortLabel = channelSort;
    this.tvSort = channelSort;
    this.typeArrow = typeArrow;
    this.ivType = typeArrow;
    this.areaArrow = areaArrow;
    this.ivArea = areaArrow;
    this.yearArrow = yearArrow;
    this.ivYear = yearArrow;
    this.sortArrow = sortArrow;
    this.ivSort = sortArrow;
    this.smartRefreshLayout = smartRefreshLayout;
    this.refreshLayout = smartRefreshLayout;
    this.movieList = movieList;
    this.recyclerView = movieList;
    this.tvEmpty = tvEmpty;
    this.dropdownContainer = dropdownContainer;
    this.mustSelectAny = dropdownContainer;
    this.closeView = closeView;
    this.dropdownList = dropdownList;
    this.rvSelect = dropdownList;
  }
}
