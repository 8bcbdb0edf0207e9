/*
 * Binds the renew_dialog_box layout: a LinearLayout root holding two ImageViews and three
 * RalewayRegularTextViews, all exposed as final public fields. inflate always routes through bind,
 * and bind checks the five children in a fixed order. A layout change that drops any of them
 * therefore fails at bind time with the resource name of the first absent id, rather than later at
 * first use.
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

public final class RenewDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private RenewDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivExit, @NonNull RalewayRegularTextView tvNegative,
      @NonNull RalewayRegularTextView tvPositive, @NonNull RalewayRegularTextView tvUserText) {
    this.rootView = rootView;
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
  public static RenewDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload calls this with a null parent and false, so its root carries no
   * layout params from any parent.
   */
  @NonNull
  public static RenewDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renew_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. If both ivExit and tvUserText were
      // absent, the block breaks at ivExit and only that id is reported.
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

      // Reaching this return means all five lookups succeeded; the root cast requires the layout
      // root to be a LinearLayout.
      return new RenewDialogBoxBinding((LinearLayout) rootView, imgLogo, ivExit, tvNegative,
          tvPositive, tvUserText);
    }
    // getResourceName turns the int id into a package:type/entry string such as
    // <package>:id/tvPositive, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
