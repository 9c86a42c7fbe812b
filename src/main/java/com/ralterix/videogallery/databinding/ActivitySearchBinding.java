/*
 * Holds the search screen's back icon, query field, clear icon and the FrameLayout that hosts its
 * content. ActivitySearchBindingImpl sets them once from slots 1 to 4.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_search; no variables. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final android.widget.ImageView mustBackAny;

  public final android.widget.EditText mustSearchEt;

  public final android.widget.ImageView mustClearAny;

  public final android.widget.FrameLayout mustContainerFl;

  /**
   * Protected, so only a subclass such as the Impl can build it.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      android.widget.ImageView mustBackAny,
      android.widget.EditText mustSearchEt,
      android.widget.ImageView mustClearAny,
      android.widget.FrameLayout mustContainerFl) {
    // 0 means no observable fields.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustSearchEt = mustSearchEt;
    this.mustClearAny = mustClearAny;
    this.mustContainerFl = mustContainerFl;
  }
}
