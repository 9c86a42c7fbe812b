/*
 * Holds eight views of the phone login screen as final fields, and repeats five of them through
 * getters named after layout ids. The getters add no logic and each returns the field set in the
 * constructor, so phoneLayout, loginText and mustLoginWxAny can be reached only as fields.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Despite its name this is a TextView field, not a method; getMustCodeTv returns it.
   */
  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ShapeLinearLayout loginButton;

  @NonNull
  public final EditText codeEdit;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View mustLoginWxAny;

  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root,
      ImageView backButton, EditText phoneEdit, TextView getCodeText, LinearLayout phoneLayout,
      TextView loginText, ShapeLinearLayout loginButton, EditText codeEdit, View mustLoginWxAny) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.phoneEdit = phoneEdit;
    this.getCodeText = getCodeText;
    this.phoneLayout = phoneLayout;
    this.loginText = loginText;
    this.loginButton = loginButton;
    this.codeEdit = codeEdit;
    this.mustLoginWxAny = mustLoginWxAny;
  }

  // The screen reads these views under the names of their layout ids.
  public ImageView getMustBackAny() {
    return backButton;
  }

  public EditText getMustPhoneEt() {
    return phoneEdit;
  }

  public TextView getMustCodeTv() {
    return getCodeText;
  }

  public EditText getMustCodeEt() {
    return codeEdit;
  }

  public ShapeLinearLayout getMustLoginAny() {
    return loginButton;
  }
}
