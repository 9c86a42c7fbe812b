package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The teenage-mode page: back, the mode's state, its description and the button that opens the password page.
 */
public abstract class ActivityTeenageBinding extends ViewDataBinding {
  public final android.widget.ImageView mustBackAny;

  public final android.widget.TextView mustStatusTv;

  public final android.widget.TextView mustDescTv;

  public final android.widget.TextView mustOpenAny;

  /**
   * Arguments arrive in slot order 1 to 4 from the Impl: back, status, description, open.
   */
  public ActivityTeenageBinding(Object _bindingComponent, View _root, android.widget.ImageView mustBackAny, android.widget.TextView mustStatusTv, android.widget.TextView mustDescTv, android.widget.TextView mustOpenAny) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustStatusTv = mustStatusTv;
    this.mustDescTv = mustDescTv;
    this.mustOpenAny = mustOpenAny;
  }
}
