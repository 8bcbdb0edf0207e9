/*
 * Holds typed references to the views of the download_tv_shows layout so callers can reach them
 * without repeated lookups. An inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by id and either builds the binding or throws. The private
 * constructor fills the fields once and they are final, so a binding keeps pointing at the tree it
 * was bound from. The root is a RelativeLayout, returned by getRoot and also exposed as rootLyt.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class DownloadTvShowsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar hrProgress;

  @NonNull
  public final ImageView ivBannerDownload;

  @NonNull
  public final ImageView ivCancelDownload;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownloadsize;

  @NonNull
  public final RelativeLayout rlDownloadingItem;

  @NonNull
  public final RelativeLayout rlImagePreview;

  @NonNull
  public final RelativeLayout rlPopupDownload;

  @NonNull
  public final RelativeLayout rlTextView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child with that id.
   */
  @NonNull
  public final RelativeLayout rootLyt;

  @NonNull
  public final RecyclerView rvDownloadS;

  @NonNull
  public final RalewayRegularTextView tvDevider;

  @NonNull
  public final RalewayRegularTextView tvDownloding;

  @NonNull
  public final RalewayRegularTextView tvFileDuration;

  @NonNull
  public final RalewayRegularTextView tvFileSize;

  @NonNull
  public final RalewayRegularTextView tvProgressCount;

  @NonNull
  public final RalewayRegularTextView tvTitle;

  @NonNull
  public final RalewayRegularTextView tvTotalSize;

  @NonNull
  public final RalewayRegularTextView tvTotalText;

  @NonNull
  public final RalewayRegularTextView tvTypeAnyW;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private DownloadTvShowsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar hrProgress,
      @NonNull ImageView ivBannerDownload, @NonNull ImageView ivCancelDownload,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDownloadsize,
      @NonNull RelativeLayout rlDownloadingItem, @NonNull RelativeLayout rlImagePreview,
      @NonNull RelativeLayout rlPopupDownload, @NonNull RelativeLayout rlTextView,
      @NonNull RelativeLayout rootLyt, @NonNull RecyclerView rvDownloadS,
      @NonNull RalewayRegularTextView tvDevider, @NonNull RalewayRegularTextView tvDownloding,
      @NonNull RalewayRegularTextView tvFileDuration, @NonNull RalewayRegularTextView tvFileSize,
      @NonNull RalewayRegularTextView tvProgressCount, @NonNull RalewayRegularTextView tvTitle,
      @NonNull RalewayRegularTextView tvTotalSize, @NonNull RalewayRegularTextView tvTotalText,
      @NonNull RalewayRegularTextView tvTypeAnyW) {
    this.rootView = rootView;
    this.hrProgress = hrProgress;
    this.ivBannerDownload = ivBannerDownload;
    this.ivCancelDownload = ivCancelDownload;
    this.llBottom = llBottom;
    this.llDownloadsize = llDownloadsize;
    this.rlDownloadingItem = rlDownloadingItem;
    this.rlImagePreview = rlImagePreview;
    this.rlPopupDownload = rlPopupDownload;
    this.rlTextView = rlTextView;
    this.rootLyt = rootLyt;
    this.rvDownloadS = rvDownloadS;
    this.tvDevider = tvDevider;
    this.tvDownloding = tvDownloding;
    this.tvFileDuration = tvFileDuration;
    this.tvFileSize = tvFileSize;
    this.tvProgressCount = tvProgressCount;
    this.tvTitle = tvTitle;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalText = tvTotalText;
    this.tvTypeAnyW = tvTypeAnyW;
  }

  /**
   * Returns the view that was passed to bind, cast to RelativeLayout, which satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * stays detached for the caller to place.
   */
  @NonNull
  public static DownloadTvShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTvShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the layout root. The parent still supplies
    // LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.download_tv_shows, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent; the id
   * variable then still holds that child's id for the error message. For example, if rlTextView is
   * found but rvDownloadS is not, id ends as R.id.rvDownloadS and the exception names that
   * resource even if later views are also missing.
   */
  @NonNull
  public static DownloadTvShowsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below; a fully successful run returns from inside the block.
    missingId: {
      id = R.id.hrProgress;
      // findChildViewById searches the descendants of rootView for the id, and a null result means
      // the tree lacks that view. The result needs no cast because its type is inferred from the
      // variable it is assigned to.
      ProgressBar hrProgress = ViewBindings.findChildViewById(rootView, id);
      if (hrProgress == null) {
        break missingId;
      }

      id = R.id.ivBannerDownload;
      ImageView ivBannerDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDownload == null) {
        break missingId;
      }

      id = R.id.ivCancelDownload;
      ImageView ivCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDownload == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_downloadsize;
      LinearLayout llDownloadsize = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadsize == null) {
        break missingId;
      }

      id = R.id.rlDownloadingItem;
      RelativeLayout rlDownloadingItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadingItem == null) {
        break missingId;
      }

      id = R.id.rlImagePreview;
      RelativeLayout rlImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rlImagePreview == null) {
        break missingId;
      }

      id = R.id.rlPopupDownload;
      RelativeLayout rlPopupDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupDownload == null) {
        break missingId;
      }

      id = R.id.rlTextView;
      RelativeLayout rlTextView = ViewBindings.findChildViewById(rootView, id);
      if (rlTextView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills rootLyt. This cast throws ClassCastException if
      // rootView is not a RelativeLayout, before any later child is searched.
      RelativeLayout rootLyt = (RelativeLayout) rootView;

      id = R.id.rvDownloadS;
      RecyclerView rvDownloadS = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadS == null) {
        break missingId;
      }

      id = R.id.tvDevider;
      RalewayRegularTextView tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      id = R.id.tvDownloding;
      RalewayRegularTextView tvDownloding = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloding == null) {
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

      id = R.id.tvProgressCount;
      RalewayRegularTextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RalewayRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      RalewayRegularTextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tvTotalText;
      RalewayRegularTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      id = R.id.tvTypeAnyW;
      RalewayRegularTextView tvTypeAnyW = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAnyW == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the root field and rootLyt end up
      // holding the same object.
      return new DownloadTvShowsBinding((RelativeLayout) rootView, hrProgress, ivBannerDownload,
          ivCancelDownload, llBottom, llDownloadsize, rlDownloadingItem, rlImagePreview,
          rlPopupDownload, rlTextView, rootLyt, rvDownloadS, tvDevider, tvDownloding, tvFileDuration,
          tvFileSize, tvProgressCount, tvTitle, tvTotalSize, tvTotalText, tvTypeAnyW);
    }
    // getResourceName renders the id in package:type/entry form; for an id with no resource name
    // it throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type, NullPointerException, reports any absent child, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
