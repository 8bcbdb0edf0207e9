/*
 * Binds item_listen_placeholder, a layout whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library, holding five card views and a ConstraintLayout. Both inflate overloads end in
 * bind. bind finds six child ids in order and reuses the root as shimmerViewContainer. If any
 * lookup fails, it throws with the missing id's name.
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

public final class ItemListenPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final CardView cvTitleB1;

  @NonNull
  public final CardView cvTitleB2;

  @NonNull
  public final CardView cvWatch;

  @NonNull
  public final CardView cvWatch2;

  /**
   * Looked up as a descendant and typed ConstraintLayout; unlike rlWatchAnyW in
   * ItemEpisodesWatchBinding, it is not the root.
   */
  @NonNull
  public final ConstraintLayout rlWatchAnyW;

  /**
   * Same object as rootView, so shimmer calls such as startShimmer and stopShimmer can go through
   * either reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemListenPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cvTitle, @NonNull CardView cvTitleB1, @NonNull CardView cvTitleB2,
      @NonNull CardView cvWatch, @NonNull CardView cvWatch2,
      @NonNull ConstraintLayout rlWatchAnyW, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.cvTitleB1 = cvTitleB1;
    this.cvTitleB2 = cvTitleB2;
    this.cvWatch = cvWatch;
    this.cvWatch2 = cvWatch2;
    this.rlWatchAnyW = rlWatchAnyW;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ShimmerFrameLayout as the returned view, which bind then casts;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_listen_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.cvTitle;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.cvTitleB1;
      CardView cvTitleB1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleB1 == null) {
        break missingId;
      }

      id = R.id.cvTitleB2;
      CardView cvTitleB2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleB2 == null) {
        break missingId;
      }

      id = R.id.cvWatch;
      CardView cvWatch = ViewBindings.findChildViewById(rootView, id);
      if (cvWatch == null) {
        break missingId;
      }

      id = R.id.cvWatch2;
      CardView cvWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (cvWatch2 == null) {
        break missingId;
      }

      // Last lookup; after it id no longer changes and no further break can occur.
      id = R.id.rlWatchAnyW;
      ConstraintLayout rlWatchAnyW = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchAnyW == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because lookups only search descendants; a
      // ViewGroup root of another type throws ClassCastException here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new ItemListenPlaceholderBinding((ShimmerFrameLayout) rootView, cvTitle, cvTitleB1,
          cvTitleB2, cvWatch, cvWatch2, rlWatchAnyW, shimmerViewContainer);
    }
    // id is the first of cvTitle, cvTitleB1, cvTitleB2, cvWatch, cvWatch2 and rlWatchAnyW, in that
    // order, that was not found, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
