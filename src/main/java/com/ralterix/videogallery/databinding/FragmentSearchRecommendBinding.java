/*
 * Keeps final handles to the history container, the mustDeleteHistoryAny image and the two tag
 * flow layouts, flowHistory and flowHot. The subclass finds them in the inflated tree and passes
 * them in once.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_search_recommend; no variables. */
public abstract class FragmentSearchRecommendBinding extends ViewDataBinding {
  public final android.widget.LinearLayout historyContainer;

  public final android.widget.ImageView mustDeleteHistoryAny;

  public final com.zhy.view.flowlayout.TagFlowLayout flowHistory;

  public final com.zhy.view.flowlayout.TagFlowLayout flowHot;

  /**
   * Protected, so only subclasses build it. The zero tells the base class that no observable
   * fields are tracked.
   */
  protected FragmentSearchRecommendBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout historyContainer,
      android.widget.ImageView mustDeleteHistoryAny,
      com.zhy.view.flowlayout.TagFlowLayout flowHistory,
      com.zhy.view.flowlayout.TagFlowLayout flowHot) {
    super(_bindingComponent, _root, 0);
    this.historyContainer = historyContainer;
    this.mustDeleteHistoryAny = mustDeleteHistoryAny;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
  }
}
