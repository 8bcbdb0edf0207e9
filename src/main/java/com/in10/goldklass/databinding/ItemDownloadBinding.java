/*
 * Binds the item_download layout to typed fields. Its CardView root has twelve required
 * descendants: three ImageViews, a LinearLayout, three RelativeLayouts and five
 * RalewayRegularTextViews. inflate builds the tree from R.layout.item_download, attaches it by
 * hand when asked, and passes the root to bind. bind resolves the children in field order inside a
 * labelled block; the first null lookup breaks out to the error path, which throws a
 * NullPointerException naming that id. The private constructor runs only when all twelve are
 * found, so no field of a built binding is null.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ItemDownloadBinding implements ViewBinding {
  /**
   * Held privately and typed as CardView; getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBannerDownload;

  @NonNull
  public final ImageView ivPopupW;

  @NonNull
  public final ImageView ivPopupWDelete;

  @NonNull
  public final LinearLayout llTextView;

  @NonNull
  public final RelativeLayout rlImagePreview;

  @NonNull
  public final RelativeLayout rlPopupWDelete;

  @NonNull
  public final RelativeLayout rlTextView;

  @NonNull
  public final RalewayRegularTextView tvExpiry;

  @NonNull
  public final RalewayRegularTextView tvFileDuration;

  @NonNull
  public final RalewayRegularTextView tvFileSize;

  @NonNull
  public final RalewayRegularTextView tvTitle;

  @NonNull
  public final RalewayRegularTextView tvTypeAnyW;

  /**
   * Private, so bind is the only path that creates a binding, after checking each argument.
   */
  private ItemDownloadBinding(@NonNull CardView rootView, @NonNull ImageView ivBannerDownload,
      @NonNull ImageView ivPopupW, @NonNull ImageView ivPopupWDelete,
      @NonNull LinearLayout llTextView, @NonNull RelativeLayout rlImagePreview,
      @NonNull RelativeLayout rlPopupWDelete, @NonNull RelativeLayout rlTextView,
      @NonNull RalewayRegularTextView tvExpiry, @NonNull RalewayRegularTextView tvFileDuration,
      @NonNull RalewayRegularTextView tvFileSize, @NonNull RalewayRegularTextView tvTitle,
      @NonNull RalewayRegularTextView tvTypeAnyW) {
    this.rootView = rootView;
    this.ivBannerDownload = ivBannerDownload;
    this.ivPopupW = ivPopupW;
    this.ivPopupWDelete = ivPopupWDelete;
    this.llTextView = llTextView;
    this.rlImagePreview = rlImagePreview;
    this.rlPopupWDelete = rlPopupWDelete;
    this.rlTextView = rlTextView;
    this.tvExpiry = tvExpiry;
    this.tvFileDuration = tvFileDuration;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
    this.tvTypeAnyW = tvTypeAnyW;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and no container layout params apply; callers
    // add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // instead of the parent. addView below attaches it and requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so on break it names the view just missed.
    missingId: {
      id = R.id.ivBannerDownload;
      ImageView ivBannerDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDownload == null) {
        break missingId;
      }

      id = R.id.ivPopupW;
      ImageView ivPopupW = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupW == null) {
        break missingId;
      }

      id = R.id.ivPopupWDelete;
      ImageView ivPopupWDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupWDelete == null) {
        break missingId;
      }

      id = R.id.llTextView;
      LinearLayout llTextView = ViewBindings.findChildViewById(rootView, id);
      if (llTextView == null) {
        break missingId;
      }

      id = R.id.rlImagePreview;
      RelativeLayout rlImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rlImagePreview == null) {
        break missingId;
      }

      id = R.id.rlPopupWDelete;
      RelativeLayout rlPopupWDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupWDelete == null) {
        break missingId;
      }

      id = R.id.rlTextView;
      RelativeLayout rlTextView = ViewBindings.findChildViewById(rootView, id);
      if (rlTextView == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      RalewayRegularTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvFileDuration;
      RalewayRegularTextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      RalewayRegularTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RalewayRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeAnyW;
      RalewayRegularTextView tvTypeAnyW = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAnyW == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups. If the layout root is another type,
      // this throws ClassCastException, not the missing-id exception.
      return new ItemDownloadBinding((CardView) rootView, ivBannerDownload, ivPopupW,
          ivPopupWDelete, llTextView, rlImagePreview, rlPopupWDelete, rlTextView, tvExpiry,
          tvFileDuration, tvFileSize, tvTitle, tvTypeAnyW);
    }
    // Example: with tvExpiry absent, the seven lookups before it succeed and the eighth breaks
    // out. The message then carries tvExpiry's resource name, and later views such as tvTitle are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
