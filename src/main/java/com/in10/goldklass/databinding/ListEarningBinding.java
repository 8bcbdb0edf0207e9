/*
 * Wraps the views of the R.layout.list_earning resource, rooted in a CardView, in typed fields.
 * The root itself is exposed as cvEarn, and four children are found by ID. The inflate overloads
 * build the tree and pass it to bind. bind can also be called on an existing tree. It casts the
 * root, resolves the children in order and either returns the holder or throws a
 * NullPointerException naming the first missing child.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public final class ListEarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. bind casts the root into it instead of searching the
   * children for it.
   */
  @NonNull
  public final CardView cvEarn;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RalewayRegularTextView txtEarningsDetail;

  @NonNull
  public final RalewaySemiBoldTextView txtEarningsTitle;

  @NonNull
  public final RalewaySemiBoldTextView txtOfferEarnings;

  private ListEarningBinding(@NonNull CardView rootView, @NonNull CardView cvEarn,
      @NonNull AppCompatImageView ivArrow, @NonNull RalewayRegularTextView txtEarningsDetail,
      @NonNull RalewaySemiBoldTextView txtEarningsTitle,
      @NonNull RalewaySemiBoldTextView txtOfferEarnings) {
    this.rootView = rootView;
    this.cvEarn = cvEarn;
    this.ivArrow = ivArrow;
    this.txtEarningsDetail = txtEarningsDetail;
    this.txtEarningsTitle = txtEarningsTitle;
    this.txtOfferEarnings = txtOfferEarnings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params from the resource and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    CardView cvEarn = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_arrow;
      // Typed by the assignment, so a view with this ID of another class throws ClassCastException
      // instead of the missing-view error.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.txt_earnings_detail;
      RalewayRegularTextView txtEarningsDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningsDetail == null) {
        break missingId;
      }

      id = R.id.txt_earnings_title;
      RalewaySemiBoldTextView txtEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEarningsTitle == null) {
        break missingId;
      }

      id = R.id.txt_offer_earnings;
      RalewaySemiBoldTextView txtOfferEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferEarnings == null) {
        break missingId;
      }

      // cvEarn and the cast root are the same object, so both fields of the returned holder point
      // at one CardView.
      return new ListEarningBinding((CardView) rootView, cvEarn, ivArrow, txtEarningsDetail,
          txtEarningsTitle, txtOfferEarnings);
    }
    // id holds the ID that failed. If iv_arrow and txt_earnings_detail exist but
    // txt_earnings_title does not, the message carries the resource name of
    // R.id.txt_earnings_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
