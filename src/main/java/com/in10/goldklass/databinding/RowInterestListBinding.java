/*
 * Binds the row_interest_list layout, whose ConstraintLayout root is also exposed as the
 * clInterest field. bind takes the root itself as clInterest, then requires an arrow image, an
 * interest image and a text label. It builds the binding or throws a NullPointerException naming
 * the first absent ID.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class RowInterestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot() returns, not a separate child. Changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout clInterest;

  @NonNull
  public final ImageView ivArrowI;

  @NonNull
  public final ImageView ivInterestL;

  @NonNull
  public final RalewayRegularTextView tvInterest;

  private RowInterestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInterest, @NonNull ImageView ivArrowI,
      @NonNull ImageView ivInterestL, @NonNull RalewayRegularTextView tvInterest) {
    this.rootView = rootView;
    this.clInterest = clInterest;
    this.ivArrowI = ivArrowI;
    this.ivInterestL = ivInterestL;
    this.tvInterest = tvInterest;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_interest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInterestListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root doubles as clInterest, so no lookup is done and no ID is assigned for it. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before any child is
      // checked.
      ConstraintLayout clInterest = (ConstraintLayout) rootView;

      id = R.id.ivArrowI;
      ImageView ivArrowI = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowI == null) {
        break missingId;
      }

      id = R.id.ivInterestL;
      ImageView ivInterestL = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestL == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      RalewayRegularTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      // rootView is cast twice, and both arguments end up as the same reference.
      return new RowInterestListBinding((ConstraintLayout) rootView, clInterest, ivArrowI,
          ivInterestL, tvInterest);
    }
    // Only the three child lookups can reach this point, so the message always names ivArrowI,
    // ivInterestL or tvInterest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
