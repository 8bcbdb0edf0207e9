/*
 * Binds a playback control layout whose root is a RelativeLayout holding sixteen required child
 * views: buttons for close, play, pause, stop, previous and next; texts for title, episode,
 * position and duration; a DefaultTimeBar; a ProgressBar; a thumbnail image; and three layout
 * containers. inflate builds the layout and hands the root to bind. bind resolves every child by
 * id in a fixed order and builds the binding only when all sixteen are present; otherwise it
 * throws, naming the first missing id. Callers then reach each view through the public final
 * fields and add getRoot() to the screen.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the incoming view to it. A layout with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoEpisode;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * The seek bar. Three fields have similar names but different types: exoProgress is a
   * DefaultTimeBar, exoProgressbar a ProgressBar and progress a RelativeLayout.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * A plain ProgressBar, separate from the exoProgress time bar.
   */
  @NonNull
  public final ProgressBar exoProgressbar;

  @NonNull
  public final ImageButton exoStop;

  @NonNull
  public final TextView exoTitle;

  @NonNull
  public final ImageView ivThumbnailP;

  @NonNull
  public final LinearLayout llControl;

  /**
   * A RelativeLayout container, not a progress indicator, despite the name.
   */
  @NonNull
  public final RelativeLayout progress;

  /**
   * Found through the same child lookup as every other field and stored apart from rootView. Both
   * are RelativeLayouts, so changes to the layout must keep them distinct.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * Private, so instances come only from bind, after all sixteen views have been checked for null.
   */
  private ExoPlayerControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton exoClose, @NonNull TextView exoDuration, @NonNull TextView exoEpisode,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ProgressBar exoProgressbar,
      @NonNull ImageButton exoStop, @NonNull TextView exoTitle, @NonNull ImageView ivThumbnailP,
      @NonNull LinearLayout llControl, @NonNull RelativeLayout progress,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoEpisode = exoEpisode;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoProgressbar = exoProgressbar;
    this.exoStop = exoStop;
    this.exoTitle = exoTitle;
    this.ivThumbnailP = ivThumbnailP;
    this.llControl = llControl;
    this.progress = progress;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The returned root has no parent-derived layout params until the
   * caller adds it.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent lets the inflater create layout params for that
    // parent's type.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null.
    int id;
    // Labelled block: a null lookup breaks straight to the throw, skipping all later lookups and
    // the constructor.
    missingId: {
      id = R.id.exo_close;
      // Lookups run in declaration order. If both exo_close and rlRootLayout were missing, only
      // exo_close would be reported.
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_episode;
      TextView exoEpisode = ViewBindings.findChildViewById(rootView, id);
      if (exoEpisode == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progressbar;
      ProgressBar exoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressbar == null) {
        break missingId;
      }

      id = R.id.exo_stop;
      ImageButton exoStop = ViewBindings.findChildViewById(rootView, id);
      if (exoStop == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.ivThumbnailP;
      ImageView ivThumbnailP = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailP == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlRootLayout;
      RelativeLayout rlRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast requires a RelativeLayout
      // root.
      return new ExoPlayerControlViewBinding((RelativeLayout) rootView, exoClose, exoDuration,
          exoEpisode, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoProgressbar,
          exoStop, exoTitle, ivThumbnailP, llControl, progress, rlRootLayout);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
