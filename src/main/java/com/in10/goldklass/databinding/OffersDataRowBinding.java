/*
 * Binds one offers row. inflate builds the offers_data_row layout and bind fetches its image view
 * and description text view; the private constructor then keeps both alongside the root
 * LinearLayout. ivOfferImg is looked up before tvOfferDesc, so when both are absent the error
 * names ivOfferImg.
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

public final class OffersDataRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfferImg;

  @NonNull
  public final RalewayRegularTextView tvOfferDesc;

  private OffersDataRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOfferImg,
      @NonNull RalewayRegularTextView tvOfferDesc) {
    this.rootView = rootView;
    this.ivOfferImg = ivOfferImg;
    this.tvOfferDesc = tvOfferDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so root is always the row itself, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.offers_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout. It is cast only after both lookups succeed, so a missing
   * child is reported before a wrong root type would be.
   */
  @NonNull
  public static OffersDataRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.ivOfferImg;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      RalewayRegularTextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      return new OffersDataRowBinding((LinearLayout) rootView, ivOfferImg, tvOfferDesc);
    }
    // id still holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
