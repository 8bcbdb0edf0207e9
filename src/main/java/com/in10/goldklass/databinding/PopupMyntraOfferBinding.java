/*
 * Binds a popup layout to typed fields: a LinearLayout root, an image, a RecyclerView and four
 * text views. The inflate overloads build the tree and pass it to bind, and bind can also wrap a
 * tree built elsewhere. Six lookups run in a fixed order, and the binding is created only if all
 * succeed, so callers can use every field without null checks.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class PopupMyntraOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfferImg;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RalewayRegularTextView tvAmount;

  @NonNull
  public final RalewayRegularTextView tvCurrency;

  @NonNull
  public final RalewayRegularTextView tvOfferDesc;

  @NonNull
  public final RalewayRegularTextView tvPlan;

  private PopupMyntraOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOfferImg,
      @NonNull RecyclerView rvOffers, @NonNull RalewayRegularTextView tvAmount,
      @NonNull RalewayRegularTextView tvCurrency, @NonNull RalewayRegularTextView tvOfferDesc,
      @NonNull RalewayRegularTextView tvPlan) {
    this.rootView = rootView;
    this.ivOfferImg = ivOfferImg;
    this.rvOffers = rvOffers;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvOfferDesc = tvOfferDesc;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyntraOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyntraOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the parent generate layout params for the root
    // without attaching it, and the root itself is what comes back.
    View root = inflater.inflate(R.layout.popup_myntra_offer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyntraOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // and landing on the exception below.
    missingId: {
      id = R.id.ivOfferImg;
      ImageView ivOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      // The search covers rootView's descendants only and returns null when none has this id.
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      RalewayRegularTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      RalewayRegularTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      RalewayRegularTextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      RalewayRegularTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PopupMyntraOfferBinding((LinearLayout) rootView, ivOfferImg, rvOffers, tvAmount,
          tvCurrency, tvOfferDesc, tvPlan);
    }
    // id is the last value assigned before the break: if ivOfferImg and rvOffers exist but
    // tvAmount does not, the name resolved is that of R.id.tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
