/*
 * Gives typed access to the download empty-state layout. Views are found under an inflated root
 * that must be a RelativeLayout. inflate builds that root and passes it to bind. bind looks up
 * each required child by id and builds the binding only when every lookup succeeds. If any lookup
 * fails, it throws a NullPointerException that names the id it was looking for.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class DownloadEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final RelativeLayout rlErrorS;

  @NonNull
  public final RecyclerView rvRecommendP;

  @NonNull
  public final RalewayRegularTextView tvDownload1;

  @NonNull
  public final RalewayRegularTextView tvDownload3;

  @NonNull
  public final RalewayRegularTextView tvDownload4;

  private DownloadEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownloadIcon,
      @NonNull RelativeLayout rlErrorS, @NonNull RecyclerView rvRecommendP,
      @NonNull RalewayRegularTextView tvDownload1,
      @NonNull RalewayRegularTextView tvDownload3, @NonNull RalewayRegularTextView tvDownload4) {
    this.rootView = rootView;
    this.ivDownloadIcon = ivDownloadIcon;
    this.rlErrorS = rlErrorS;
    this.rvRecommendP = rvRecommendP;
    this.tvDownload1 = tvDownload1;
    this.tvDownload3 = tvDownload3;
    this.tvDownload4 = tvDownload4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static DownloadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout parameters without
    // adding the root yet.
    View root = inflater.inflate(R.layout.download_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDownloadIcon;
      ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup or null check. A root that is
      // not a RelativeLayout fails this cast after the icon has been found.
      RelativeLayout rlErrorS = (RelativeLayout) rootView;

      id = R.id.rvRecommendP;
      RecyclerView rvRecommendP = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendP == null) {
        break missingId;
      }

      id = R.id.tvDownload1;
      RalewayRegularTextView tvDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload1 == null) {
        break missingId;
      }

      id = R.id.tvDownload3;
      RalewayRegularTextView tvDownload3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload3 == null) {
        break missingId;
      }

      id = R.id.tvDownload4;
      RalewayRegularTextView tvDownload4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload4 == null) {
        break missingId;
      }

      // Reached only after all four child lookups have returned views.
      return new DownloadEmptyBinding((RelativeLayout) rootView, ivDownloadIcon, rlErrorS,
          rvRecommendP, tvDownload1, tvDownload3, tvDownload4);
    }
    // id still holds the last id tried, so the message names the first view found missing; the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
