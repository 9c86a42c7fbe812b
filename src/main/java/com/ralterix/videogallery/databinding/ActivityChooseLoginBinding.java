/*
 * Holds the login-choice screen's title, its two login targets, and the privacy checkbox with its
 * text. ActivityChooseLoginBindingImpl fills them from slots 1 to 5.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChooseLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.view.View mustLoginWxAny;

  @NonNull
  public final android.view.View mustLoginPhoneAny;

  @NonNull
  public final android.widget.CheckBox mustPrivacyCb;

  @NonNull
  public final android.widget.TextView mustPrivacyTv;

  /**
   * The two login targets come in as plain View, so callers need a cast for anything more
   * specific.
   */
  public ActivityChooseLoginBinding(Object _bindingComponent, View _root, android.widget.TextView titleTv, android.view.View mustLoginWxAny, android.view.View mustLoginPhoneAny, android.widget.CheckBox mustPrivacyCb, android.widget.TextView mustPrivacyTv) {
    // No observable fields are tracked, hence 0.
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
    this.mustLoginWxAny = mustLoginWxAny;
    this.mustLoginPhoneAny = mustLoginPhoneAny;
    this.mustPrivacyCb = mustPrivacyCb;
    this.mustPrivacyTv = mustPrivacyTv;
  }

  /** The agreement box under its other name. */
  public android.widget.CheckBox getCheckBox() {
    return mustPrivacyCb;
  }
}
