/*
 * Holds the views of a page: a login row with a head image, name, invitation text and arrow, a
 * message ImageView, an ad FrameLayout, and five tool rows. A subclass finds them by id and passes
 * them in, and no variables or fields are observed.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  public final LinearLayout aboutTool;

  public final LinearLayout feedbackTool;

  public final FrameLayout flAd;

  public final ImageView ivMyArrow;

  public final ImageFilterView ivMyHead;

  public final LinearLayout llMyLogin;

  public final ImageView msgToolView;

  public final LinearLayout serviceTool;

  public final LinearLayout settingTool;

  public final LinearLayout supportTool;

  public final TextView tvMyInvitation;

  public final TextView tvMyName;

  /**
   * Parameter order differs from field order. For example, msgToolView is the third parameter
   * though it is declared seventh, so callers must follow this list and not the field list.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root,
      LinearLayout aboutTool, LinearLayout feedbackTool, ImageView msgToolView,
      LinearLayout serviceTool, LinearLayout settingTool, LinearLayout supportTool,
      FrameLayout flAd, ImageView ivMyArrow, ImageFilterView ivMyHead, LinearLayout llMyLogin,
      TextView tvMyInvitation, TextView tvMyName) {
    super(_bindingComponent, _root, 0);
    this.aboutTool = aboutTool;
    this.feedbackTool = feedbackTool;
    this.msgToolView = msgToolView;
    this.serviceTool = serviceTool;
    this.settingTool = settingTool;
    this.supportTool = supportTool;
    this.flAd = flAd;
    this.ivMyArrow = ivMyArrow;
    this.ivMyHead = ivMyHead;
    this.llMyLogin = llMyLogin;
    this.tvMyInvitation = tvMyInvitation;
    this.tvMyName = tvMyName;
  }
}
