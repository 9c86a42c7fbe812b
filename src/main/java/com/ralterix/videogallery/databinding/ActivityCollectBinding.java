/*
 * Seven views are stored once at construction and never reassigned, so callers read them directly
 * from these fields.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.widget.ListEmptyView;

/**
 * Holds the favourites screen's views, in the order ActivityCollectBindingImpl passes them.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView mustDeleteTv;

  @NonNull
  public final TextView mustEditAny;

  /**
   * The bottom bar is a LinearLayout, so callers can use LinearLayout methods on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView mustSelectedAllTv;

  @NonNull
  public final ListEmptyView emptyView;

  /**
   * The seven arguments are stored in the order given. Swapping two of the same type, such as the
   * three TextViews, would compile yet wire the wrong views.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root,
      ImageView mustBackAny, TextView mustDeleteTv, TextView mustEditAny, LinearLayout bottomLayout,
      RecyclerView recyclerView, TextView mustSelectedAllTv, ListEmptyView emptyView) {
    // Zero local fields tells the base not to track any observable object for this layout.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustDeleteTv = mustDeleteTv;
    this.mustEditAny = mustEditAny;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.mustSelectedAllTv = mustSelectedAllTv;
    this.emptyView = emptyView;
  }
}
