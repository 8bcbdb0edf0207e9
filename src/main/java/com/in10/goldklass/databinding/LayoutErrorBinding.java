/*
 * Wraps the views of the R.layout.layout_error resource in typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree inflated elsewhere. It checks each required child, casts
 * the root and builds the immutable holder, or throws a NullPointerException naming the first
 * child it could not find.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up
   * among the children.
   */
  @NonNull
  public final LinearLayout llNoResultS;

  @NonNull
  public final RalewayRegularTextView tvErrorS;

  @NonNull
  public final RalewayRegularTextView tvNoResultS;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoResultS,
      @NonNull RalewayRegularTextView tvErrorS, @NonNull RalewayRegularTextView tvNoResultS) {
    this.rootView = rootView;
    this.llNoResultS = llNoResultS;
    this.tvErrorS = tvErrorS;
    this.tvNoResultS = tvNoResultS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater derive layout params from it
    // without attaching the view. attachToParent must only be true with a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    LinearLayout llNoResultS = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvErrorS;
      RalewayRegularTextView tvErrorS = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorS == null) {
        break missingId;
      }

      id = R.id.tvNoResultS;
      RalewayRegularTextView tvNoResultS = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultS == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, llNoResultS, tvErrorS, tvNoResultS);
    }
    // id still holds the last ID tried. If tvErrorS is found but tvNoResultS is not, the message
    // carries the resource name of R.id.tvNoResultS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
