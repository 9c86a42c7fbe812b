/*
 * Holds a single final handle to the tag text view, set once by the subclass from the inflated
 * tree. Zero observable fields are tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_detail_tag; no variables. */
public abstract class ItemDetailTagBinding extends ViewDataBinding {
  public static final int BINDING_ID = 0;

  public final android.widget.TextView tvTag;

  protected ItemDetailTagBinding(Object _bindingComponent, View _root,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, 0);
    this.tvTag = tvTag;
  }
}
