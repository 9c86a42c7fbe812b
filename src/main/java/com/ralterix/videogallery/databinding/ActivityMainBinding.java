/*
 * Keeps the main screen's tab row and its ViewPager2 as final fields assigned straight from the
 * constructor, and passes 0 observed local fields to ViewDataBinding.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      LinearLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
