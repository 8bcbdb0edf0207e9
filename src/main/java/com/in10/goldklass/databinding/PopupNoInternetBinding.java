/*
 * Binds the popup_no_internet layout to its LinearLayout root and three required children: a close
 * image and two text views. Both inflate forms end in bind, and bind accepts any tree that has
 * these ids. It fails on the first child not found, naming its resource id.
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

public final class PopupNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RalewayRegularTextView tvDescriptionNI;

  @NonNull
  public final RalewayRegularTextView tvRetry;

  private PopupNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RalewayRegularTextView tvDescriptionNI, @NonNull RalewayRegularTextView tvRetry) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDescriptionNI = tvDescriptionNI;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is handled by the addView below.
    View root = inflater.inflate(R.layout.popup_no_internet, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids iv_Close and tv_retry differ in spelling from the fields ivClose and
      // tvRetry; the lookups use the id names.
      id = R.id.iv_Close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescriptionNI;
      RalewayRegularTextView tvDescriptionNI = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNI == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      RalewayRegularTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw.
      return new PopupNoInternetBinding((LinearLayout) rootView, ivClose, tvDescriptionNI, tvRetry);
    }
    // The message names the id that failed, such as package:id/tv_retry when only the retry view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
