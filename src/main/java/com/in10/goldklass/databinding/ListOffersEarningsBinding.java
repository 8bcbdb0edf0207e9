/*
 * Holds typed references to the views of the list_offers_earnings layout: a redeem label, a
 * divider, a sponsor image, and four Raleway text views for offer detail, earnings, expiry date
 * and redeem data. inflate produces the view tree and feeds its root to bind, which looks up seven
 * ids beneath the root. bind builds the binding only when all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id. clOffer and getRoot refer to the same
 * ConstraintLayout, since bind reuses the root for that field.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ListOffersEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RalewayMediumTextView btnRedeem;

  @NonNull
  public final ConstraintLayout clOffer;

  /**
   * Typed as a RalewayBoldTextView, so the view with the divider id must be of that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RalewayBoldTextView divider;

  @NonNull
  public final AppCompatImageView ivSponsor;

  @NonNull
  public final RalewayRegularTextView txtOfferDetail;

  @NonNull
  public final RalewayBoldTextView txtOfferEarnings;

  @NonNull
  public final RalewayRegularTextView txtOfferExpireDate;

  @NonNull
  public final RalewayBoldTextView txtRedeemData;

  private ListOffersEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalewayMediumTextView btnRedeem, @NonNull ConstraintLayout clOffer,
      @NonNull RalewayBoldTextView divider, @NonNull AppCompatImageView ivSponsor,
      @NonNull RalewayRegularTextView txtOfferDetail,
      @NonNull RalewayBoldTextView txtOfferEarnings,
      @NonNull RalewayRegularTextView txtOfferExpireDate,
      @NonNull RalewayBoldTextView txtRedeemData) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.clOffer = clOffer;
    this.divider = divider;
    this.ivSponsor = ivSponsor;
    this.txtOfferDetail = txtOfferDetail;
    this.txtOfferEarnings = txtOfferEarnings;
    this.txtOfferExpireDate = txtOfferExpireDate;
    this.txtRedeemData = txtRedeemData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOffersEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOffersEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the caller passed, so the parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.list_offers_earnings, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate, and a null parent with attachToParent
      // true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOffersEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in the order btn_redeem, divider, iv_sponsor, txt_offer_detail,
    // txt_offer_earnings, txt_offer_expire_date, txt_redeem_data. A failure at any step skips
    // every later lookup.
    missingId: {
      id = R.id.btn_redeem;
      RalewayMediumTextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only
      // descendants. If the root is not a ConstraintLayout, this throws ClassCastException after
      // btn_redeem has already been found.
      ConstraintLayout clOffer = (ConstraintLayout) rootView;

      id = R.id.divider;
      RalewayBoldTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      AppCompatImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.txt_offer_detail;
      RalewayRegularTextView txtOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDetail == null) {
        break missingId;
      }

      id = R.id.txt_offer_earnings;
      RalewayBoldTextView txtOfferEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferEarnings == null) {
        break missingId;
      }

      id = R.id.txt_offer_expire_date;
      RalewayRegularTextView txtOfferExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_redeem_data;
      RalewayBoldTextView txtRedeemData = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemData == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every field passed to the constructor is non-null.
      return new ListOffersEarningsBinding((ConstraintLayout) rootView, btnRedeem, clOffer, divider,
          ivSponsor, txtOfferDetail, txtOfferEarnings, txtOfferExpireDate, txtRedeemData);
    }
    // For example, if txt_offer_earnings is absent, id still holds that value, and the message
    // ends with the resource name of txt_offer_earnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
