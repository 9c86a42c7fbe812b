/*
 * Exposes only the message screen's back button as a field; the rest of the layout can be reached
 * only through the root view.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  public ActivityMessageBinding(Object _bindingComponent, View _root,
      ImageView backButton) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
  }
}
