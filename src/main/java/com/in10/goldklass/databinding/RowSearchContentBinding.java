/*
 * Binds the row_search_content layout: a ConstraintLayout root holding a thumbnail image, a
 * more-options image and a duration label. The inflate overloads inflate detached, attach on
 * request, and delegate to bind. bind requires all three children and throws a
 * NullPointerException naming the first missing ID.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

public final class RowSearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreOption;

  /**
   * A plain image view here, unlike the continue-watch row, whose thumbnail is a nested card
   * binding.
   */
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final RalewayMediumTextView tvDuration;

  private RowSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMoreOption, @NonNull AppCompatImageView ivThumbnail,
      @NonNull RalewayMediumTextView tvDuration) {
    this.rootView = rootView;
    this.ivMoreOption = ivMoreOption;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, so bind always receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchContentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivMoreOption;
      AppCompatImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      RalewayMediumTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException is thrown after
      // the lookups succeed.
      return new RowSearchContentBinding((ConstraintLayout) rootView, ivMoreOption, ivThumbnail,
          tvDuration);
    }
    // For example, if ivThumbnail is absent, id holds its ID and tvDuration is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
