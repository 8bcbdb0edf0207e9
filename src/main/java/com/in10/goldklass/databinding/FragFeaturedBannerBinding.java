/*
 * Gives typed access to frag_featured_banner: a RelativeLayout root with three ImageViews, a
 * nested RelativeLayout and a RalewayRegularTextView. The inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and pass the root to bind. bind resolves
 * all five children by ID in a fixed order and throws for the first one that is missing.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class FragFeaturedBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerAny;

  @NonNull
  public final ImageView ivGoPremium;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RelativeLayout llFeaturedBanner;

  @NonNull
  public final RalewayRegularTextView tvTypeB;

  private FragFeaturedBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerAny, @NonNull ImageView ivGoPremium, @NonNull ImageView ivPremium,
      @NonNull RelativeLayout llFeaturedBanner, @NonNull RalewayRegularTextView tvTypeB) {
    this.rootView = rootView;
    this.ivBannerAny = ivBannerAny;
    this.ivGoPremium = ivGoPremium;
    this.ivPremium = ivPremium;
    this.llFeaturedBanner = llFeaturedBanner;
    this.tvTypeB = tvTypeB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return FragFeaturedBannerBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.frag_featured_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return FragFeaturedBannerBinding.bind(root);
  }

  @NonNull
  public static FragFeaturedBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Each null lookup exits with id naming the missing view. For example, if ivBannerAny is
    // present but ivGoPremium is absent, the message names ivGoPremium and the last three lookups
    // are never made.
    missingId: {
      id = R.id.ivBannerAny;
      ImageView ivBannerAny = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAny == null) {
        break missingId;
      }

      id = R.id.ivGoPremium;
      ImageView ivGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremium == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.llFeaturedBanner;
      RelativeLayout llFeaturedBanner = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedBanner == null) {
        break missingId;
      }

      id = R.id.tvTypeB;
      RalewayRegularTextView tvTypeB = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeB == null) {
        break missingId;
      }

      // rootView becomes the root field itself, not one of the five children. The cast requires it
      // to be a RelativeLayout.
      return new FragFeaturedBannerBinding((RelativeLayout) rootView, ivBannerAny, ivGoPremium,
          ivPremium, llFeaturedBanner, tvTypeB);
    }
    // The integer ID is turned into its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
