/*
 * Wraps the signin_dialog_box layout: a LinearLayout root holding an exit ImageView and two
 * RalewayRegularTextView text views. Both inflate overloads build the view tree and pass its root
 * to bind, which resolves each child by id. A binding is returned only when all three children are
 * found; otherwise bind throws.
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

public final class SigninDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RalewayRegularTextView tvSignUp;

  @NonNull
  public final RalewayRegularTextView tvSignin;

  private SigninDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull RalewayRegularTextView tvSignUp, @NonNull RalewayRegularTextView tvSignin) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvSignUp = tvSignUp;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind always gets the
    // layout's own root, not the parent. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.signin_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both tvSignUp and tvSignin are
    // absent, only tvSignUp is reported.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      RalewayRegularTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSignin;
      RalewayRegularTextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SigninDialogBoxBinding((LinearLayout) rootView, ivExit, tvSignUp, tvSignin);
    }
    // getResourceName turns the integer id left by the failed lookup into its resource name, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
