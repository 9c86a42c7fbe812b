/*
 * Holds three views: an ad FrameLayout, a RecyclerView, and an ImageView named mustSearchAny. A
 * subclass finds them by id and passes them in.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewClassificationBinding extends ViewDataBinding {
  public final FrameLayout mustAdFl;

  public final RecyclerView mustRecyclerView;

  public final ImageView mustSearchAny;

  /**
   * The views are stored in parameter order, and the base is told there are zero observed fields.
   */
  public FragmentNewClassificationBinding(Object _bindingComponent, View _root,
      FrameLayout mustAdFl, RecyclerView mustRecyclerView,
      ImageView mustSearchAny) {
    super(_bindingComponent, _root, 0);
    this.mustAdFl = mustAdFl;
    this.mustRecyclerView = mustRecyclerView;
    this.mustSearchAny = mustSearchAny;
  }
}
