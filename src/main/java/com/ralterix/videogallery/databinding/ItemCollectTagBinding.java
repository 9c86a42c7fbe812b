/*
 * Holds one final handle, the tag text view, which the subclass finds in the inflated tree and
 * passes in once. No observable fields are tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_collect_tag; no variables. */
public abstract class ItemCollectTagBinding extends ViewDataBinding {
  public static final int BINDING_ID = 0;

  public final android.widget.TextView tvTag;

  protected ItemCollectTagBinding(Object _bindingComponent, View _root,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, 0);
    this.tvTag = tvTag;
  }
}
