/*
 * Holds direct references to the views of the item_download_podcast layout, whose root is a
 * CardView, so callers can reach a row's image, popup and text views without repeated lookups.
 * Both inflate overloads end in bind, which resolves every child id once, in a fixed order. It
 * then either builds the holder or throws, naming the first id that is absent. All fields are
 * final and set only in the private constructor, so a binding always refers to the views of one
 * inflated tree.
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

public final class ItemDownloadPodcastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its CardView type, so the ViewBinding contract
   * hands back the concrete root instead of a plain View.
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
   * Private so instances come only from bind, which has already checked that every view argument
   * is non-null; the constructor itself does no checks.
   */
  private ItemDownloadPodcastBinding(@NonNull CardView rootView, @NonNull ImageView ivBannerDownload,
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
  public static ItemDownloadPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout params from the layout are
    // not applied by a parent, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // returns the inflated CardView itself instead of the parent, which is what bind must receive
    // as its root.
    View root = inflater.inflate(R.layout.item_download_podcast, parent, false);
    // Attaching is done here by addView instead of by the inflater; a true attachToParent requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPodcastBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each step writes its id before searching, so when a search returns null the break leaves id
    // naming exactly that view. The order here decides which id is reported when several are
    // missing: if both tvExpiry and tvTitle are absent, the error names tvExpiry.
    missingId: {
      id = R.id.ivBannerDownload;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when rootView is not a ViewGroup, so such a root fails on this first id. A view found with
      // the right id but another type throws ClassCastException on assignment.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is a ViewGroup other than a CardView.
      return new ItemDownloadPodcastBinding((CardView) rootView, ivBannerDownload, ivPopupW,
          ivPopupWDelete, llTextView, rlImagePreview, rlPopupWDelete, rlTextView, tvExpiry,
          tvFileDuration, tvFileSize, tvTitle, tvTypeAnyW);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces to callers as this NullPointerException; no
    // binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
