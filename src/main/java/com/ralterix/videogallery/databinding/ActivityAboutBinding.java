/*
 * Holds the about page's six views as public final fields so activity code can reach them
 * directly. ActivityAboutBindingImpl supplies them from its slot array.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The about page: back, the version and channel lines and the two agreement rows.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final android.widget.ImageView mustBackAny;

  public final android.widget.TextView versionText;

  public final android.widget.TextView channelText;

  public final android.widget.TextView channelInfoText;

  public final android.widget.LinearLayout mustServiceAny;

  public final android.widget.LinearLayout mustPolicyAny;

  /**
   * Views arrive in the order the Impl reads slots 1 to 6, so reordering these parameters means
   * reordering the casts there too.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, android.widget.ImageView mustBackAny, android.widget.TextView versionText, android.widget.TextView channelText, android.widget.TextView channelInfoText, android.widget.LinearLayout mustServiceAny, android.widget.LinearLayout mustPolicyAny) {
    // Passing 0 as the local field count means the base tracks no observable fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.mustBackAny = mustBackAny;
    this.versionText = versionText;
    this.channelText = channelText;
    this.channelInfoText = channelInfoText;
    this.mustServiceAny = mustServiceAny;
    this.mustPolicyAny = mustPolicyAny;
  }
}
