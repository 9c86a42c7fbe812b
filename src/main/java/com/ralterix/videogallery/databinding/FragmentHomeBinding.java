/*
 * Holds typed references to the views of a home screen layout: a Banner with its
 * RectangleIndicator, a history card with a cover image, name text and detail text, three ad
 * FrameLayouts, and four RecyclerViews each paired with a TextView, all inside a root ScrollView.
 * The constructor only stores what it is given, so a subclass must look the views up and pass them
 * in the declared parameter order. No binding variables or observable fields are declared.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final Banner banner;

  public final ShapeConstraintLayout clHistory;

  public final FrameLayout flAd1;

  public final FrameLayout flAd2;

  public final FrameLayout flAd3;

  public final RectangleIndicator indicator;

  public final ImageFilterView ivCover;

  public final RecyclerView rcvAnimation;

  public final RecyclerView rcvClassic;

  public final RecyclerView rcvLast;

  public final RecyclerView rcvMovie;

  public final ScrollView rootScroll;

  public final ShapeTextView tvDetail;

  public final TextView tvName;

  public final TextView tvUpdateAnimation;

  public final TextView tvUpdateClassic;

  public final TextView tvUpdateLast;

  public final TextView tvUpdateMovie;

  /**
   * Arguments bind by position and are stored without checks, so a view passed in the wrong slot
   * still compiles. For example, swapping two RecyclerViews only shows up as the wrong list on
   * screen.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      Banner banner, ShapeConstraintLayout clHistory, FrameLayout flAd1, FrameLayout flAd2,
      FrameLayout flAd3, RectangleIndicator indicator, ImageFilterView ivCover,
      RecyclerView rcvAnimation, RecyclerView rcvClassic, RecyclerView rcvLast,
      RecyclerView rcvMovie, ScrollView rootScroll, ShapeTextView tvDetail, TextView tvName,
      TextView tvUpdateAnimation, TextView tvUpdateClassic, TextView tvUpdateLast,
      TextView tvUpdateMovie) {
    // The trailing 0 is the count of observed local fields, which fits a binding that never reacts
    // to field changes.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.clHistory = clHistory;
    this.flAd1 = flAd1;
    this.flAd2 = flAd2;
    this.flAd3 = flAd3;
    this.indicator = indicator;
    this.ivCover = ivCover;
    this.rcvAnimation = rcvAnimation;
    this.rcvClassic = rcvClassic;
    this.rcvLast = rcvLast;
    this.rcvMovie = rcvMovie;
    this.rootScroll = rootScroll;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvUpdateAnimation = tvUpdateAnimation;
    this.tvUpdateClassic = tvUpdateClassic;
    this.tvUpdateLast = tvUpdateLast;
    this.tvUpdateMovie = tvUpdateMovie;
  }
}
