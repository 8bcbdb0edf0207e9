/*
 * Gives typed access to the list_subscription_plan layout. Its root is a CardView that contains a
 * ConstraintLayout, a LinearLayout and four RalewayBoldTextView labels (txtBenifit, txtPrice,
 * txtStrikePrice, txtValidity). inflate builds the tree and hands its root to bind. bind checks
 * all six ids below the root and either constructs the binding or throws, naming the first id not
 * found. All fields are final, so a binding keeps pointing at the views it was created with.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

public final class ListSubscriptionPlanBinding implements ViewBinding {
  /**
   * The root comes from a cast in bind, so it is a CardView whenever construction succeeds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * clYearPlan and llCard are found by id beneath the card rather than taken from the root, so the
   * layout must contain them as descendants.
   */
  @NonNull
  public final ConstraintLayout clYearPlan;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RalewayBoldTextView txtBenifit;

  @NonNull
  public final RalewayBoldTextView txtPrice;

  @NonNull
  public final RalewayBoldTextView txtStrikePrice;

  @NonNull
  public final RalewayBoldTextView txtValidity;

  private ListSubscriptionPlanBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clYearPlan, @NonNull LinearLayout llCard,
      @NonNull RalewayBoldTextView txtBenifit, @NonNull RalewayBoldTextView txtPrice,
      @NonNull RalewayBoldTextView txtStrikePrice, @NonNull RalewayBoldTextView txtValidity) {
    this.rootView = rootView;
    this.clYearPlan = clYearPlan;
    this.llCard = llCard;
    this.txtBenifit = txtBenifit;
    this.txtPrice = txtPrice;
    this.txtStrikePrice = txtStrikePrice;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the flag says; attaching is done separately so the same root
    // can always be passed to bind.
    View root = inflater.inflate(R.layout.list_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run cl_year_plan, ll_card, txt_benifit, txt_price, txt_strike_price, txt_validity.
    // The first failure jumps past the constructor to the exception below.
    missingId: {
      id = R.id.cl_year_plan;
      ConstraintLayout clYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (clYearPlan == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.txt_benifit;
      RalewayBoldTextView txtBenifit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenifit == null) {
        break missingId;
      }

      id = R.id.txt_price;
      RalewayBoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_strike_price;
      RalewayBoldTextView txtStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikePrice == null) {
        break missingId;
      }

      id = R.id.txt_validity;
      RalewayBoldTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all six lookups have
      // succeeded.
      return new ListSubscriptionPlanBinding((CardView) rootView, clYearPlan, llCard, txtBenifit,
          txtPrice, txtStrikePrice, txtValidity);
    }
    // For example, a missing txt_price leaves id at R.id.txt_price, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
