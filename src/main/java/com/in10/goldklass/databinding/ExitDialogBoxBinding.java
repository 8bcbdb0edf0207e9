/*
 * Gives typed access to the views of the exit_dialog_box layout, whose root is a LinearLayout.
 * inflate builds the layout and hands the root to bind. bind casts the root into adRoot, finds the
 * logo, the exit icon and three text views by id, and throws an exception naming the first one
 * that is missing. The private constructor sets the fields once, so a binding keeps pointing at
 * the tree it was bound from.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ExitDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so adRoot and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout adRoot;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RalewayRegularTextView tvNegative;

  @NonNull
  public final RalewayRegularTextView tvPositive;

  @NonNull
  public final RalewayRegularTextView tvUserText;

  private ExitDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adRoot,
      @NonNull ImageView imgLogo, @NonNull ImageView ivExit,
      @NonNull RalewayRegularTextView tvNegative, @NonNull RalewayRegularTextView tvPositive,
      @NonNull RalewayRegularTextView tvUserText) {
    this.rootView = rootView;
    this.adRoot = adRoot;
    this.imgLogo = imgLogo;
    this.ivExit = ivExit;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvUserText = tvUserText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned to bind; parent
    // still provides LayoutParams. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.exit_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout adRoot = (LinearLayout) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      RalewayRegularTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      RalewayRegularTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvUserText;
      RalewayRegularTextView tvUserText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserText == null) {
        break missingId;
      }

      return new ExitDialogBoxBinding((LinearLayout) rootView, adRoot, imgLogo, ivExit, tvNegative,
          tvPositive, tvUserText);
    }
    // id still holds the last id tried. For example, it is R.id.tvPositive when tvNegative was
    // found but tvPositive was not, so the message names tvPositive's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
