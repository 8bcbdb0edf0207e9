/*
 * Binds the views of the exo_playback_controller_bottom layout: a LinearLayout root with text
 * views for position and duration, play, pause and fullscreen buttons, and a media3
 * DefaultTimeBar. inflate creates the layout and passes its root to bind. bind checks each child
 * in order and returns a binding only when all six are present. The private constructor sets the
 * final fields once, so callers can read them after inflate or bind returns without further
 * lookups.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoPlaybackControllerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout controllerWrapper;

  @NonNull
  public final TextView exoPlayerDuration;

  @NonNull
  public final ImageButton exoPlayerEnterFullscreen;

  @NonNull
  public final ImageButton exoPlayerPause;

  @NonNull
  public final ImageButton exoPlayerPlay;

  @NonNull
  public final TextView exoPlayerPosition;

  /**
   * Because the lookup result is assigned to a DefaultTimeBar, a view with this id of an unrelated
   * type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final DefaultTimeBar exoPlayerProgress;

  private ExoPlaybackControllerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controllerWrapper, @NonNull TextView exoPlayerDuration,
      @NonNull ImageButton exoPlayerEnterFullscreen, @NonNull ImageButton exoPlayerPause,
      @NonNull ImageButton exoPlayerPlay, @NonNull TextView exoPlayerPosition,
      @NonNull DefaultTimeBar exoPlayerProgress) {
    this.rootView = rootView;
    this.controllerWrapper = controllerWrapper;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerEnterFullscreen = exoPlayerEnterFullscreen;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControllerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControllerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root; addView below
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.exo_playback_controller_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControllerBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, leaving id set to that view. For
    // example, with exo_player_pause absent the exception names exo_player_pause even if later
    // views are missing too.
    missingId: {
      LinearLayout controllerWrapper = (LinearLayout) rootView;

      id = R.id.exo_player_duration;
      TextView exoPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerDuration == null) {
        break missingId;
      }

      id = R.id.exo_player_enter_fullscreen;
      ImageButton exoPlayerEnterFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_player_pause;
      ImageButton exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPause == null) {
        break missingId;
      }

      id = R.id.exo_player_play;
      ImageButton exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.exo_player_position;
      TextView exoPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPosition == null) {
        break missingId;
      }

      id = R.id.exo_player_progress;
      DefaultTimeBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      return new ExoPlaybackControllerBottomBinding((LinearLayout) rootView, controllerWrapper,
          exoPlayerDuration, exoPlayerEnterFullscreen, exoPlayerPause, exoPlayerPlay,
          exoPlayerPosition, exoPlayerProgress);
    }
    // The resource name is read from rootView's Resources in package:type/entry form and appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
