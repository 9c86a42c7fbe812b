/*
 * Holds the single RecyclerView of a layout, passed in by a subclass that finds it by id; the 0
 * passed up means no observed fields.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLatestMainChildBinding extends ViewDataBinding {
  public final RecyclerView mustRecyclerView;

  public FragmentLatestMainChildBinding(Object _bindingComponent, View _root,
      RecyclerView mustRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.mustRecyclerView = mustRecyclerView;
  }
}
