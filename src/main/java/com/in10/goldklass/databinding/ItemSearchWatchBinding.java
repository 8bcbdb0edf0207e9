/*
 * Wraps one search-result row and exposes its required child views as typed, non-null fields. Both
 * inflate overloads end in bind, which can also be called on an existing view. bind locates each
 * child by ID, uses the root itself as rlCatalogueSW and throws if any child is absent, so a
 * constructed binding holds no null view.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Instances come only from bind through the private constructor, and every view field is final.
 */
public final class ItemSearchWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatalogueSW;

  @NonNull
  public final ImageView ivPopupSW;

  @NonNull
  public final ImageView ivPremSW;

  @NonNull
  public final ConstraintLayout rlCatalogueSW;

  @NonNull
  public final RalewayRegularTextView tvTitleSW;

  @NonNull
  public final RalewayRegularTextView tvTypeSW;

  private ItemSearchWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatalogueSW, @NonNull ImageView ivPopupSW,
      @NonNull ImageView ivPremSW, @NonNull ConstraintLayout rlCatalogueSW,
      @NonNull RalewayRegularTextView tvTitleSW, @NonNull RalewayRegularTextView tvTypeSW) {
    this.rootView = rootView;
    this.ivCatalogueSW = ivCatalogueSW;
    this.ivPopupSW = ivPopupSW;
    this.ivPremSW = ivPremSW;
    this.rlCatalogueSW = rlCatalogueSW;
    this.tvTitleSW = tvTitleSW;
    this.tvTypeSW = tvTypeSW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately, so a true attachToParent requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_search_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivCatalogueSW;
      ImageView ivCatalogueSW = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogueSW == null) {
        break missingId;
      }

      id = R.id.ivPopupSW;
      ImageView ivPopupSW = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSW == null) {
        break missingId;
      }

      id = R.id.ivPremSW;
      ImageView ivPremSW = ViewBindings.findChildViewById(rootView, id);
      if (ivPremSW == null) {
        break missingId;
      }

      // The root view itself serves as rlCatalogueSW, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rlCatalogueSW = (ConstraintLayout) rootView;

      id = R.id.tvTitleSW;
      RalewayRegularTextView tvTitleSW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSW == null) {
        break missingId;
      }

      id = R.id.tvTypeSW;
      RalewayRegularTextView tvTypeSW = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSW == null) {
        break missingId;
      }

      return new ItemSearchWatchBinding((ConstraintLayout) rootView, ivCatalogueSW, ivPopupSW,
          ivPremSW, rlCatalogueSW, tvTitleSW, tvTypeSW);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // if ivPopupSW is absent, the block breaks with id equal to R.id.ivPopupSW, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
