/*
 * Wraps the subscription_dialog layout: a LinearLayout root holding an image, a nested
 * LinearLayout, and sign-in and subscribe text views. Inflating builds the tree without attaching,
 * optionally adds it to parent, and passes it to bind. bind resolves the four children in a fixed
 * order and throws, naming the first one it can't find.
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

public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubs;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final RalewayRegularTextView tvSignIn;

  @NonNull
  public final RalewayRegularTextView tvSubscribe;

  private SubscriptionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubs,
      @NonNull LinearLayout llSignin, @NonNull RalewayRegularTextView tvSignIn,
      @NonNull RalewayRegularTextView tvSubscribe) {
    this.rootView = rootView;
    this.ivSubs = ivSubs;
    this.llSignin = llSignin;
    this.tvSignIn = tvSignIn;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The search order is ivSubs, ll_signin, tvSignIn, tvSubscribe. Once one is missing, the ones
    // after it are not looked up.
    missingId: {
      id = R.id.ivSubs;
      ImageView ivSubs = ViewBindings.findChildViewById(rootView, id);
      if (ivSubs == null) {
        break missingId;
      }

      // This lookup uses the id ll_signin while the field is llSignin, so renaming the id in the
      // layout means editing this line.
      id = R.id.ll_signin;
      LinearLayout llSignin = ViewBindings.findChildViewById(rootView, id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      RalewayRegularTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      RalewayRegularTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SubscriptionDialogBinding((LinearLayout) rootView, ivSubs, llSignin, tvSignIn,
          tvSubscribe);
    }
    // Reports the id left by the failed lookup by name. If ivSubs is present but ll_signin is not,
    // the message names ll_signin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
