/*
 * Binds the item_listen layout, a RelativeLayout row with a bottom container, banner, info, popup
 * and premium images and a bold text view. inflate creates the tree and passes it to bind. bind
 * finds six child ids in order and takes the root itself as rlListenAnyL. It then either builds
 * the holder or throws, naming the first missing id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

public final class ItemListenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLyt;

  @NonNull
  public final ImageView ivBannerAnyL;

  /**
   * Declared as AppCompatImageView, so the view with id iv_info must be that type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivPopupL;

  @NonNull
  public final ImageView ivPremL;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlListenAnyL;

  @NonNull
  public final RalewayBoldTextView tvTypeAnyL;

  private ItemListenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLyt,
      @NonNull ImageView ivBannerAnyL, @NonNull AppCompatImageView ivInfo,
      @NonNull ImageView ivPopupL, @NonNull ImageView ivPremL,
      @NonNull RelativeLayout rlListenAnyL, @NonNull RalewayBoldTextView tvTypeAnyL) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.ivBannerAnyL = ivBannerAnyL;
    this.ivInfo = ivInfo;
    this.ivPopupL = ivPopupL;
    this.ivPremL = ivPremL;
    this.rlListenAnyL = rlListenAnyL;
    this.tvTypeAnyL = tvTypeAnyL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row itself is returned and passed to bind; attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.bottomLyt;
      RelativeLayout bottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.ivBannerAnyL;
      ImageView ivBannerAnyL = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAnyL == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPopupL;
      ImageView ivPopupL = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupL == null) {
        break missingId;
      }

      id = R.id.ivPremL;
      ImageView ivPremL = ViewBindings.findChildViewById(rootView, id);
      if (ivPremL == null) {
        break missingId;
      }

      // Taken from rootView by cast, since findChildViewById only searches descendants. A
      // ViewGroup root of another type throws ClassCastException here, before tvTypeAnyL is looked
      // up.
      RelativeLayout rlListenAnyL = (RelativeLayout) rootView;

      id = R.id.tvTypeAnyL;
      RalewayBoldTextView tvTypeAnyL = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAnyL == null) {
        break missingId;
      }

      return new ItemListenBinding((RelativeLayout) rootView, bottomLyt, ivBannerAnyL, ivInfo,
          ivPopupL, ivPremL, rlListenAnyL, tvTypeAnyL);
    }
    // For example, if iv_info is absent, id still holds R.id.iv_info when the break happens, so
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
