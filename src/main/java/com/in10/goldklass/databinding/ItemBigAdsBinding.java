/*
 * Binds the item_big_ads layout to typed fields. Its RelativeLayout root holds an AdView, two
 * LinearLayouts and a RalewayRegularTextView. inflate creates the view tree, optionally adds it to
 * the parent, and hands its root to bind. bind resolves four children by id in a fixed order and
 * takes rlSmallAds from the root itself. Any missing child aborts with a NullPointerException
 * naming the first absent id, so a built binding never holds a null field.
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

public final class ItemBigAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewFB;

  @NonNull
  public final AdView adViewGB;

  @NonNull
  public final LinearLayout llAds;

  /**
   * Same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final RelativeLayout rlSmallAds;

  @NonNull
  public final RalewayRegularTextView tvRemoveAdB;

  private ItemBigAdsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adViewFB,
      @NonNull AdView adViewGB, @NonNull LinearLayout llAds, @NonNull RelativeLayout rlSmallAds,
      @NonNull RalewayRegularTextView tvRemoveAdB) {
    this.rootView = rootView;
    this.adViewFB = adViewFB;
    this.adViewGB = adViewGB;
    this.llAds = llAds;
    this.rlSmallAds = rlSmallAds;
    this.tvRemoveAdB = tvRemoveAdB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not the parent. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_big_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.adViewFB;
      LinearLayout adViewFB = ViewBindings.findChildViewById(rootView, id);
      if (adViewFB == null) {
        break missingId;
      }

      id = R.id.adViewGB;
      AdView adViewGB = ViewBindings.findChildViewById(rootView, id);
      if (adViewGB == null) {
        break missingId;
      }

      id = R.id.llAds;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so no id is recorded for it. A wrong root type
      // surfaces as ClassCastException rather than the missing-id message.
      RelativeLayout rlSmallAds = (RelativeLayout) rootView;

      id = R.id.tvRemoveAdB;
      RalewayRegularTextView tvRemoveAdB = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdB == null) {
        break missingId;
      }

      return new ItemBigAdsBinding((RelativeLayout) rootView, adViewFB, adViewGB, llAds, rlSmallAds,
          tvRemoveAdB);
    }
    // id holds the last id tried. For example, if adViewFB and adViewGB resolve but llAds does
    // not, the message names llAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
