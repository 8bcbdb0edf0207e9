/*
 * Binds the list_podcast layout to eight typed child views under a RelativeLayout root: two image
 * views, a ProgressBar, two nested RelativeLayouts, duration and title text views, and a separator
 * View. inflate creates the tree and delegates to bind, which resolves the ids in field order and
 * returns a binding only when every one is found. No field aliases the root, so rlPodMain and
 * rlPodcast must both exist as descendants beneath it.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ListPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandP;

  @NonNull
  public final ImageView ivPlayL;

  @NonNull
  public final ProgressBar prPodcast;

  @NonNull
  public final RelativeLayout rlPodMain;

  @NonNull
  public final RelativeLayout rlPodcast;

  @NonNull
  public final RalewayRegularTextView tvDurationP;

  @NonNull
  public final PoppinsMediumTextView tvTitleP;

  @NonNull
  public final View vwSeprator;

  private ListPodcastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpandP,
      @NonNull ImageView ivPlayL, @NonNull ProgressBar prPodcast,
      @NonNull RelativeLayout rlPodMain, @NonNull RelativeLayout rlPodcast,
      @NonNull RalewayRegularTextView tvDurationP, @NonNull PoppinsMediumTextView tvTitleP,
      @NonNull View vwSeprator) {
    this.rootView = rootView;
    this.ivExpandP = ivExpandP;
    this.ivPlayL = ivPlayL;
    this.prPodcast = prPodcast;
    this.rlPodMain = rlPodMain;
    this.rlPodcast = rlPodcast;
    this.tvDurationP = tvDurationP;
    this.tvTitleP = tvTitleP;
    this.vwSeprator = vwSeprator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true, the addView call
    // below does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPodcastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the eight lookups overwrites id before searching, so after a break, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.ivExpandP;
      ImageView ivExpandP = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandP == null) {
        break missingId;
      }

      id = R.id.ivPlayL;
      ImageView ivPlayL = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayL == null) {
        break missingId;
      }

      id = R.id.prPodcast;
      // The lookup is generic, so the view carrying prPodcast must really be a ProgressBar, or the
      // assignment throws ClassCastException.
      ProgressBar prPodcast = ViewBindings.findChildViewById(rootView, id);
      if (prPodcast == null) {
        break missingId;
      }

      id = R.id.rlPodMain;
      // rlPodMain and rlPodcast are searched below the root, so neither can be the root
      // RelativeLayout itself.
      RelativeLayout rlPodMain = ViewBindings.findChildViewById(rootView, id);
      if (rlPodMain == null) {
        break missingId;
      }

      id = R.id.rlPodcast;
      RelativeLayout rlPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rlPodcast == null) {
        break missingId;
      }

      id = R.id.tvDurationP;
      RalewayRegularTextView tvDurationP = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationP == null) {
        break missingId;
      }

      id = R.id.tvTitleP;
      PoppinsMediumTextView tvTitleP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleP == null) {
        break missingId;
      }

      id = R.id.vwSeprator;
      // Typed as a plain View, so any widget class carrying the vwSeprator id satisfies this
      // lookup.
      View vwSeprator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeprator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException only after all
      // eight lookups have passed.
      return new ListPodcastBinding((RelativeLayout) rootView, ivExpandP, ivPlayL, prPodcast,
          rlPodMain, rlPodcast, tvDurationP, tvTitleP, vwSeprator);
    }
    // For a layout missing tvTitleP, id holds that value here, and the exception names it through
    // its package:id/tvTitleP resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
