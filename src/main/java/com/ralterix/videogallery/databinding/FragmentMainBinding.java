/*
 * Holds the views of a screen with a search row, a filter TextView, a TabLayout and a ViewPager2,
 * passed in by a subclass that finds them by id.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final TextView mustFilterAny;

  public final TabLayout mustMainTab;

  public final ShapeLinearLayout mustSearchAny;

  public final TextView mustSearchTv;

  public final ViewPager2 mustViewPager;

  /**
   * Parameter order is the contract with the subclass. The two TextViews sit first and fourth, so
   * swapping them would still compile and silently put each in the other's field.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root,
      TextView mustFilterAny, TabLayout mustMainTab, ShapeLinearLayout mustSearchAny,
      TextView mustSearchTv, ViewPager2 mustViewPager) {
    super(_bindingComponent, _root, 0);
    this.mustFilterAny = mustFilterAny;
    this.mustMainTab = mustMainTab;
    this.mustSearchAny = mustSearchAny;
    this.mustSearchTv = mustSearchTv;
    this.mustViewPager = mustViewPager;
  }
}
