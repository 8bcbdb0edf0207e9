/*
 * Wraps the small-ads row and exposes its ad containers, banner view and remove-ad text as typed,
 * non-null fields. Both inflate overloads end in bind. bind looks up each child by ID in a fixed
 * order, reuses the root as rlSmallAds and throws naming the first absent child, so a constructed
 * binding never holds null.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ItemSmallAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewF;

  @NonNull
  public final AdView adViewG;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final RelativeLayout rlSmallAds;

  @NonNull
  public final RalewayRegularTextView tvRemoveAd;

  private ItemSmallAdsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adViewF,
      @NonNull AdView adViewG, @NonNull LinearLayout llAds, @NonNull RelativeLayout rlSmallAds,
      @NonNull RalewayRegularTextView tvRemoveAd) {
    this.rootView = rootView;
    this.adViewF = adViewF;
    this.adViewG = adViewG;
    this.llAds = llAds;
    this.rlSmallAds = rlSmallAds;
    this.tvRemoveAd = tvRemoveAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adViewF;
      LinearLayout adViewF = ViewBindings.findChildViewById(rootView, id);
      if (adViewF == null) {
        break missingId;
      }

      id = R.id.adViewG;
      // adViewG is the Google Mobile Ads banner view, and like the other children it must exist in
      // the layout or bind throws.
      AdView adViewG = ViewBindings.findChildViewById(rootView, id);
      if (adViewG == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      // rlSmallAds is the root itself, not a looked-up child, so it has no missing-ID case. A root
      // of another type fails the cast.
      RelativeLayout rlSmallAds = (RelativeLayout) rootView;

      id = R.id.tvRemoveAd;
      RalewayRegularTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      return new ItemSmallAdsBinding((RelativeLayout) rootView, adViewF, adViewG, llAds, rlSmallAds,
          tvRemoveAd);
    }
    // Because id is assigned before each lookup, it names the child that was not found, e.g.
    // R.id.llAds when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
