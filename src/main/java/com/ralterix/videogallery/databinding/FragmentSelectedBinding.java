/*
 * Keeps final handles to the list and its empty view. The subclass finds them in the inflated tree
 * and passes them in once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.widget.ListEmptyView;

/**
 * The recommended groups' list and the empty view shown in its place.
 */
public abstract class FragmentSelectedBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  public FragmentSelectedBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      ListEmptyView emptyView) {
    // The zero tells the base class that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
