/*
 * Holds six views of the history screen. The constructor stores each argument under a different
 * field name: backButton becomes mustBackAny, deleteText becomes mustDeleteTv, menuLayout becomes
 * bottomBar, and so on.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView mustDeleteTv;

  @NonNull
  public final TextView mustEditAny;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView mustSelectedAllTv;

  /**
   * Argument order matters: deleteText comes second and editText third, and
   * ActivityHistoryBindingImpl passes slot 6 and then slot 2 to match.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root,
      ImageView backButton, TextView deleteText, TextView editText, LinearLayout menuLayout,
      RecyclerView recyclerView, TextView selectAllText) {
    super(_bindingComponent, _root, 0);
    this.mustBackAny = backButton;
    this.mustDeleteTv = deleteText;
    this.mustEditAny = editText;
    this.bottomBar = menuLayout;
    this.recyclerView = recyclerView;
    this.mustSelectedAllTv = selectAllText;
  }
}
