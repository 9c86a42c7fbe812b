/*
 * Holds one final handle, the list view, which the subclass finds in the inflated tree and passes
 * in once. No observable fields are tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One ranking category's list.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentRankingListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
