/*
 * Gives typed access to the download podcast layout: progress bar, images, layouts, a list and the
 * text views. inflate creates the root from R.layout.download_podcast and passes it to bind. bind
 * looks up each child by id in a fixed order and returns a binding only when all eighteen child
 * lookups succeed. The first missing child ends the lookups with a NullPointerException that names
 * its id. The root must be a RelativeLayout, because it is cast twice: once for rootLyt and once
 * for the returned root.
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

public final class DownloadPodcastBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object as rootLyt.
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
   * Refers to the same view as rootView, so changing one changes the other.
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
   * Private so instances come only from bind, after every required view has been found.
   */
  private DownloadPodcastBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar hrProgress,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DownloadPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters; the view is
    // added only below, if asked for.
    View root = inflater.inflate(R.layout.download_podcast, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPodcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set, which the code after the
    // block uses to build the error.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the error names the
      // earliest one in this sequence.
      id = R.id.hrProgress;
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

      // The resource id is written in snake case while the field is camel case; the lookup uses
      // the resource id.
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

      // The root is used directly, with no lookup and no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first nine children have been
      // found.
      RelativeLayout rootLyt = (RelativeLayout) rootView;

      // The lookups from here on run only after the root cast has succeeded.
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

      // Reached only when all eighteen child views were found, so every field passed in is
      // non-null.
      return new DownloadPodcastBinding((RelativeLayout) rootView, hrProgress, ivBannerDownload,
          ivCancelDownload, llBottom, llDownloadsize, rlDownloadingItem, rlImagePreview,
          rlPopupDownload, rlTextView, rootLyt, rvDownloadS, tvDevider, tvDownloding,
          tvFileDuration, tvFileSize, tvProgressCount, tvTitle, tvTotalSize, tvTotalText,
          tvTypeAnyW);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view; the binding is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
