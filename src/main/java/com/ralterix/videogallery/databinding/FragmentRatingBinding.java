package com.ralterix.videogallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The rating tab: one tab per video type over the pager of rating lists.
 */
public abstract class FragmentRatingBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentRatingBinding(Object _bindingComponent, View _root,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    // 0 observable fields; the tabs and the pager are held only as views.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
