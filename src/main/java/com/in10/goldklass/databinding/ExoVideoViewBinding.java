/*
 * Holds typed references to the twelve views of the exo_video_view layout, which is inflated
 * straight into a parent the caller supplies. inflate adds the layout's views to that parent and
 * then hands the parent to bind. bind looks up each required view by resource ID beneath the view
 * it is given and fails fast on the first one it cannot find. The result has only final fields, so
 * callers bind once and then read the public references.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoPlayerArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoPlayerContentFrame;

  @NonNull
  public final View exoPlayerControllerPlaceholder;

  @NonNull
  public final FrameLayout exoPlayerOverlay;

  @NonNull
  public final View exoPlayerShutter;

  @NonNull
  public final SubtitleView exoPlayerSubtitles;

  @NonNull
  public final ImageView ivBannerfulllsc;

  @NonNull
  public final LinearLayout llWatchNext;

  @NonNull
  public final TextView tvAgeRestriction;

  @NonNull
  public final TextView tvContentDescriptor;

  @NonNull
  public final TextView tvTypefulllsc;

  private ExoVideoViewBinding(@NonNull View rootView, @NonNull FrameLayout exoAdOverlay,
      @NonNull ImageView exoPlayerArtwork, @NonNull AspectRatioFrameLayout exoPlayerContentFrame,
      @NonNull View exoPlayerControllerPlaceholder, @NonNull FrameLayout exoPlayerOverlay,
      @NonNull View exoPlayerShutter, @NonNull SubtitleView exoPlayerSubtitles,
      @NonNull ImageView ivBannerfulllsc, @NonNull LinearLayout llWatchNext,
      @NonNull TextView tvAgeRestriction, @NonNull TextView tvContentDescriptor,
      @NonNull TextView tvTypefulllsc) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoPlayerArtwork = exoPlayerArtwork;
    this.exoPlayerContentFrame = exoPlayerContentFrame;
    this.exoPlayerControllerPlaceholder = exoPlayerControllerPlaceholder;
    this.exoPlayerOverlay = exoPlayerOverlay;
    this.exoPlayerShutter = exoPlayerShutter;
    this.exoPlayerSubtitles = exoPlayerSubtitles;
    this.ivBannerfulllsc = ivBannerfulllsc;
    this.llWatchNext = llWatchNext;
    this.tvAgeRestriction = tvAgeRestriction;
    this.tvContentDescriptor = tvContentDescriptor;
    this.tvTypefulllsc = tvTypefulllsc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it and then searched. Checking
    // here makes a null parent fail with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the returned view is not used.
    inflater.inflate(R.layout.exo_video_view, parent);
    // The IDs are resolved under the whole parent, not only under the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ExoVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Labeled block: a null lookup breaks out with id still holding the resource that failed,
    // which skips the constructor call. For example, if llWatchNext is missing, id equals
    // R.id.llWatchNext when control reaches the message below, and the three later lookups never
    // run.
    missingId: {
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_player_artwork;
      ImageView exoPlayerArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerArtwork == null) {
        break missingId;
      }

      id = R.id.exo_player_content_frame;
      AspectRatioFrameLayout exoPlayerContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_placeholder;
      View exoPlayerControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_player_overlay;
      FrameLayout exoPlayerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerOverlay == null) {
        break missingId;
      }

      id = R.id.exo_player_shutter;
      View exoPlayerShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerShutter == null) {
        break missingId;
      }

      id = R.id.exo_player_subtitles;
      SubtitleView exoPlayerSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerSubtitles == null) {
        break missingId;
      }

      id = R.id.ivBannerfulllsc;
      ImageView ivBannerfulllsc = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerfulllsc == null) {
        break missingId;
      }

      id = R.id.llWatchNext;
      LinearLayout llWatchNext = ViewBindings.findChildViewById(rootView, id);
      if (llWatchNext == null) {
        break missingId;
      }

      id = R.id.tvAgeRestriction;
      TextView tvAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestriction == null) {
        break missingId;
      }

      id = R.id.tvContentDescriptor;
      TextView tvContentDescriptor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDescriptor == null) {
        break missingId;
      }

      id = R.id.tvTypefulllsc;
      TextView tvTypefulllsc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypefulllsc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which satisfies the constructor's
      // @NonNull parameters.
      return new ExoVideoViewBinding(rootView, exoAdOverlay, exoPlayerArtwork,
          exoPlayerContentFrame, exoPlayerControllerPlaceholder, exoPlayerOverlay, exoPlayerShutter,
          exoPlayerSubtitles, ivBannerfulllsc, llWatchNext, tvAgeRestriction, tvContentDescriptor,
          tvTypefulllsc);
    }
    // Converts the integer ID into its package-qualified resource name so the error message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required views fails here, at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
