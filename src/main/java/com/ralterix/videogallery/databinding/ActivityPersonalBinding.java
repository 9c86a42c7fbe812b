/*
 * Holds nine views of the personal screen as final fields, and adds four getters that return some
 * of them under layout-id style names. Each getter returns the same object as its field, so both
 * ways lead to one view. The sex, birthday and area rows each pair a LinearLayout with a TextView,
 * but only the layouts have getters.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexText;

  /**
   * Arguments arrive in alphabetical field order, area first, not in the order the views appear in
   * the id table.
   */
  public ActivityPersonalBinding(Object _bindingComponent, View _root,
      LinearLayout areaLayout, TextView areaText, ImageView backButton,
      LinearLayout birthdayLayout, TextView birthdayText, ImageFilterView headImage,
      TextView nameText, LinearLayout sexLayout, TextView sexText) {
    super(_bindingComponent, _root, 0);
    this.areaLayout = areaLayout;
    this.areaText = areaText;
    this.backButton = backButton;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.headImage = headImage;
    this.nameText = nameText;
    this.sexLayout = sexLayout;
    this.sexText = sexText;
  }

  // The screen reads these views under the names of their layout ids.
  public ImageView getMustBackAny() {
    return backButton;
  }

  public LinearLayout getMustSexAny() {
    return sexLayout;
  }

  public LinearLayout getMustBirthdayAny() {
    return birthdayLayout;
  }

  public LinearLayout getMustAreaAny() {
    return areaLayout;
  }
}
