/*
 * Binds the views of the item_banner_placeholder layout, whose root is a ShimmerFrameLayout, to
 * typed fields. Both inflate overloads hand the inflated root to bind. bind looks up cvTitle and
 * rlWatchAnyW and reuses the root itself as shimmerViewContainer. A binding is built only when
 * both children are found; otherwise bind throws with the missing resource name.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.in10.goldklass.R;

public final class ItemBannerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final ConstraintLayout rlWatchAnyW;

  /**
   * Refers to the same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemBannerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvTitle, @NonNull ConstraintLayout rlWatchAnyW,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.rlWatchAnyW = rlWatchAnyW;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Because of
    // that flag, inflate returns the layout root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cvTitle;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.rlWatchAnyW;
      ConstraintLayout rlWatchAnyW = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchAnyW == null) {
        break missingId;
      }

      // The root is itself the shimmer container, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new ItemBannerPlaceholderBinding((ShimmerFrameLayout) rootView, cvTitle, rlWatchAnyW,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
