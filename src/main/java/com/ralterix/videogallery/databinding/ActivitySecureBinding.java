/*
 * Holds the account-security screen's seven views: the back target, two account rows with their
 * status texts, the invite code text and the logout target. ActivitySecureBindingImpl fills them
 * from slots 1 to 7.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecureBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View mustBackAny;

  @NonNull
  public final android.view.View mustPhoneAny;

  @NonNull
  public final android.widget.TextView phoneStatus;

  @NonNull
  public final android.view.View mustWxAny;

  @NonNull
  public final android.widget.TextView wechatStatus;

  @NonNull
  public final android.widget.TextView inviteCode;

  @NonNull
  public final android.view.View mustLogoutAny;

  /**
   * Four of the seven are typed View, so text can be set only on the three TextViews.
   */
  public ActivitySecureBinding(Object _bindingComponent, View _root, android.view.View mustBackAny, android.view.View mustPhoneAny, android.widget.TextView phoneStatus, android.view.View mustWxAny, android.widget.TextView wechatStatus, android.widget.TextView inviteCode, android.view.View mustLogoutAny) {
    // No observable fields, so 0.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustPhoneAny = mustPhoneAny;
    this.phoneStatus = phoneStatus;
    this.mustWxAny = mustWxAny;
    this.wechatStatus = wechatStatus;
    this.inviteCode = inviteCode;
    this.mustLogoutAny = mustLogoutAny;
  }
}
