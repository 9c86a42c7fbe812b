package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The lock screen: the reason it is shown and the guardian's password field.
 */
public abstract class ActivityTeenageLockScreenBinding extends ViewDataBinding {
  public final android.widget.TextView tipsTv;

  public final android.widget.EditText mustInputEt;

  /**
   * tipsTv comes from slot 1 and mustInputEt from slot 2 of the Impl's array. No observable fields
   * are tracked.
   */
  public ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root, android.widget.TextView tipsTv, android.widget.EditText mustInputEt) {
    super(_bindingComponent, _root, 0);
    this.tipsTv = tipsTv;
    this.mustInputEt = mustInputEt;
  }
}
