/*
 * Gives access to the item_avatar layout: a RelativeLayout root, also exposed as rlAvatarP, and
 * the ImageView ivAvatarP found inside it. inflate feeds the inflated root to bind, which throws
 * if the image is absent.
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

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarP;

  /**
   * Refers to the same object as rootView; bind takes both from the root view.
   */
  @NonNull
  public final RelativeLayout rlAvatarP;

  private ItemAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatarP,
      @NonNull RelativeLayout rlAvatarP) {
    this.rootView = rootView;
    this.ivAvatarP = ivAvatarP;
    this.rlAvatarP = rlAvatarP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind searches from the item's own root.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so any failure message names ivAvatarP.
      id = R.id.ivAvatarP;
      ImageView ivAvatarP = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarP == null) {
        break missingId;
      }

      // Not searched for: the root is this view, so it cannot be missing. The cast fails if the
      // root is not a RelativeLayout.
      RelativeLayout rlAvatarP = (RelativeLayout) rootView;

      return new ItemAvatarBinding((RelativeLayout) rootView, ivAvatarP, rlAvatarP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
