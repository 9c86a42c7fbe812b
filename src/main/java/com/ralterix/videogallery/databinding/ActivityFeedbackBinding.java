/*
 * Exposes five views of the feedback screen as final fields, each set once from the constructor
 * argument of the same name.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentLabel;

  /**
   * ShapeLinearLayout comes from the com.allen.library shape package, so code that uses this field
   * depends on that library.
   */
  @NonNull
  public final ShapeLinearLayout okLayout;

  @NonNull
  public final TextView okText;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root,
      ImageView backButton, EditText contentEdit, TextView contentLabel,
      ShapeLinearLayout okLayout, TextView okText) {
    // Passes 0 as the count of observed local fields, so this binding watches no observable
    // fields.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.contentEdit = contentEdit;
    this.contentLabel = contentLabel;
    this.okLayout = okLayout;
    this.okText = okText;
  }
}
