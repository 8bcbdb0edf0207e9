/*
 * Gives typed access to the children of the row_continue_watch layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and then pass the root to bind. bind finds every required child by ID and builds the
 * immutable binding, or throws if any child is absent. The thumbnail child is not held as a plain
 * view: it is wrapped in a nested CardviewImageBinding.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class RowContinueWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivIspremium;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Nested binding for the thumbnail card. bind calls CardviewImageBinding.bind on the found view,
   * so that layout's own children must be present as well.
   */
  @NonNull
  public final CardviewImageBinding ivThumbnail;

  @NonNull
  public final ProgressBar playedProgress;

  @NonNull
  public final RalewayRegularTextView txtDuration;

  private RowContinueWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivIspremium,
      @NonNull AppCompatImageView ivMore, @NonNull CardviewImageBinding ivThumbnail,
      @NonNull ProgressBar playedProgress, @NonNull RalewayRegularTextView txtDuration) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivIspremium = ivIspremium;
    this.ivMore = ivMore;
    this.ivThumbnail = ivThumbnail;
    this.playedProgress = playedProgress;
    this.txtDuration = txtDuration;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContinueWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContinueWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so root is always the
    // layout's own root, which is what bind expects. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_continue_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContinueWatchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_ispremium;
      AppCompatImageView ivIspremium = ViewBindings.findChildViewById(rootView, id);
      if (ivIspremium == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      View ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      CardviewImageBinding binding_ivThumbnail = CardviewImageBinding.bind(ivThumbnail);

      id = R.id.played_progress;
      ProgressBar playedProgress = ViewBindings.findChildViewById(rootView, id);
      if (playedProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      RalewayRegularTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root throws ClassCastException here,
      // and only after every child lookup has succeeded.
      return new RowContinueWatchBinding((RelativeLayout) rootView, ivInfo, ivIspremium, ivMore,
          binding_ivThumbnail, playedProgress, txtDuration);
    }
    // id still holds the ID that was being tried when the lookup broke off, so the message names
    // the first missing child. For example, if iv_info and iv_ispremium are found but iv_more is
    // not, the message names iv_more and later IDs are never checked. getResourceName returns the
    // qualified "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
