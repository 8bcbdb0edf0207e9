/*
 * Binds the payment_success layout to typed fields for its root and six required child views. Both
 * inflate overloads end in bind, and callers can also pass bind a tree they inflated themselves.
 * bind looks the views up in a fixed order and constructs the binding only if every one is found.
 * The first missing view stops it with an exception naming that id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public final class PaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RalewaySemiBoldTextView tvRedirection;

  @NonNull
  public final RalewaySemiBoldTextView tvSuccessText;

  @NonNull
  public final RalewaySemiBoldTextView tvTimer;

  @NonNull
  public final View vWhite;

  private PaymentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPaySuccess,
      @NonNull LinearLayout llSuccess, @NonNull RalewaySemiBoldTextView tvRedirection,
      @NonNull RalewaySemiBoldTextView tvSuccessText, @NonNull RalewaySemiBoldTextView tvTimer,
      @NonNull View vWhite) {
    this.rootView = rootView;
    this.ivPaySuccess = ivPaySuccess;
    this.llSuccess = llSuccess;
    this.tvRedirection = tvRedirection;
    this.tvSuccessText = tvSuccessText;
    this.tvTimer = tvTimer;
    this.vWhite = vWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the return value
    // stays the layout's own root; attaching happens below instead.
    View root = inflater.inflate(R.layout.payment_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.iv_pay_success;
      ImageView ivPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySuccess == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tvRedirection;
      RalewaySemiBoldTextView tvRedirection = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirection == null) {
        break missingId;
      }

      id = R.id.tvSuccessText;
      RalewaySemiBoldTextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      RalewaySemiBoldTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vWhite;
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PaymentSuccessBinding((RelativeLayout) rootView, ivPaySuccess, llSuccess,
          tvRedirection, tvSuccessText, tvTimer, vWhite);
    }
    // Reached only by a break, so id is the first one not found. For example, if tvTimer is
    // absent, the first four lookups pass and the message ends with a name like
    // package:id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
