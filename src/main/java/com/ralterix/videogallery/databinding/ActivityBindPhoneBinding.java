/*
 * Holds the phone-binding screen's seven views. ActivityBindPhoneBindingImpl fills them from slots
 * 1 to 7 in parameter order. A caller can read the two edit fields either directly or through the
 * getters, which keep no state of their own.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View mustBackAny;

  @NonNull
  public final android.widget.EditText mustPhoneEt;

  @NonNull
  public final android.widget.EditText mustCodeEt;

  @NonNull
  public final android.widget.TextView mustCodeTv;

  @NonNull
  public final android.view.View mustLoginAny;

  @NonNull
  public final android.widget.TextView mustLoginTv;

  @NonNull
  public final android.widget.CheckBox mustLogintraceCb;

  /**
   * The back and login targets are typed as plain View, so only View methods apply to them without
   * a cast.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, android.view.View mustBackAny, android.widget.EditText mustPhoneEt, android.widget.EditText mustCodeEt, android.widget.TextView mustCodeTv, android.view.View mustLoginAny, android.widget.TextView mustLoginTv, android.widget.CheckBox mustLogintraceCb) {
    // Zero local fields means no observable object is tracked, so nothing here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustPhoneEt = mustPhoneEt;
    this.mustCodeEt = mustCodeEt;
    this.mustCodeTv = mustCodeTv;
    this.mustLoginAny = mustLoginAny;
    this.mustLoginTv = mustLoginTv;
    this.mustLogintraceCb = mustLogintraceCb;
  }

  /** The phone field under its other name. */
  public android.widget.EditText getPhoneEdit() {
    return mustPhoneEt;
  }

  /** The code field under its other name. */
  public android.widget.EditText getCodeEdit() {
    return mustCodeEt;
  }
}
