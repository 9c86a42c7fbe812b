/*
 * Holds direct references to the detail screen's thirteen views, so callers reach them as fields
 * instead of looking them up by id. The constructor stores each argument unchanged and passes 0 to
 * ViewDataBinding as the count of observed local fields.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout gotoLayout;

  @NonNull
  public final TextView nameText;

  /**
   * In ActivityDetailBindingImpl this is slot 0, the layout root itself, not a child view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  /**
   * Typed as plain View, so any widget kind may fill this slot.
   */
  @NonNull
  public final View topTitleBar;

  public ActivityDetailBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, ImageView backButton, ImageView coverImage, TextView descriptionText,
      LinearLayout gotoLayout, TextView nameText, NestedScrollView scrollView,
      RecyclerView recyclerView, TextView scoreText, TextView tipText, TextView titleText,
      TextView updateText, View topTitleBar) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.gotoLayout = gotoLayout;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.scoreText = scoreText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.updateText = updateText;
    this.topTitleBar = topTitleBar;
  }
}
