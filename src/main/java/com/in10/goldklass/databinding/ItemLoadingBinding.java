/*
 * Binds item_loading, a LinearLayout holding a single ProgressBar, through the same
 * inflate-then-bind path as the other row bindings, failing with the progress_item id name when
 * that bar is missing.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressItem;

  /**
   * Private; only bind creates instances, after the progress bar lookup succeeds.
   */
  private ItemLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressItem) {
    this.rootView = rootView;
    this.progressItem = progressItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the view not found.
    int id;
    missingId: {
      // The layout id is progress_item while the field is progressItem.
      id = R.id.progress_item;
      ProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different ViewGroup root that still
      // contains the bar throws ClassCastException.
      return new ItemLoadingBinding((LinearLayout) rootView, progressItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
