/*
 * Holds one final handle, the tag text view, set once by the subclass from the inflated tree. The
 * zero passed up means no observable fields are tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout item_search_history; no variables. */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final android.widget.TextView tagText;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root,
      android.widget.TextView tagText) {
    super(_bindingComponent, _root, 0);
    this.tagText = tagText;
  }
}
