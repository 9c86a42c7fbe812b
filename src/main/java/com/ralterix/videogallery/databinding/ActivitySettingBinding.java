/*
 * Holds the settings screen's twelve views as public final fields: the back target, nine setting
 * rows, the cache-size text and the logout target. Each field is assigned once in the constructor
 * and never changes afterwards.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View mustBackAny;

  @NonNull
  public final android.view.View mustAccountAny;

  @NonNull
  public final android.view.View mustPersonalAny;

  @NonNull
  public final android.view.View mustCleanAny;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  @NonNull
  public final android.view.View mustTeenageAny;

  @NonNull
  public final android.view.View mustServiceAny;

  @NonNull
  public final android.view.View mustAgreementAny;

  @NonNull
  public final android.view.View mustPolicyAny;

  @NonNull
  public final android.view.View mustAboutAny;

  @NonNull
  public final android.view.View mustCancelAccountAny;

  @NonNull
  public final android.view.View mustLogoutAny;

  /**
   * Eleven of the twelve arrive as plain View, so only tvCacheSize can take text without a cast.
   * Any caller must keep this exact argument order, since most arguments share one type and a swap
   * would still compile.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, android.view.View mustBackAny, android.view.View mustAccountAny, android.view.View mustPersonalAny, android.view.View mustCleanAny, android.widget.TextView tvCacheSize, android.view.View mustTeenageAny, android.view.View mustServiceAny, android.view.View mustAgreementAny, android.view.View mustPolicyAny, android.view.View mustAboutAny, android.view.View mustCancelAccountAny, android.view.View mustLogoutAny) {
    // 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.mustAccountAny = mustAccountAny;
    this.mustPersonalAny = mustPersonalAny;
    this.mustCleanAny = mustCleanAny;
    this.tvCacheSize = tvCacheSize;
    this.mustTeenageAny = mustTeenageAny;
    this.mustServiceAny = mustServiceAny;
    this.mustAgreementAny = mustAgreementAny;
    this.mustPolicyAny = mustPolicyAny;
    this.mustAboutAny = mustAboutAny;
    this.mustCancelAccountAny = mustCancelAccountAny;
    this.mustLogoutAny = mustLogoutAny;
  }
}
