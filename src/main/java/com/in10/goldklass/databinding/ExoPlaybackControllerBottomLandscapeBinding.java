/*
 * Wraps the landscape bottom controller layout in an object that holds its root ConstraintLayout
 * and nine required child views as final fields. A caller either calls inflate, which builds the
 * layout and hands the new root to bind, or calls bind on a view tree that already exists. bind
 * looks up every child by id and calls the private constructor only when all nine are found, so a
 * finished binding never has a null field. getRoot returns the same root that bind received, ready
 * to be added to a window or parent.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoPlaybackControllerBottomLandscapeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming view to it. A layout whose root is
   * any other type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the view
   * found when bind ran. Inflating again yields a new binding rather than updating this one.
   */
  @NonNull
  public final FrameLayout exoPlayerControllerBottomCustomViewLandscape;

  @NonNull
  public final TextView exoPlayerCurrentQualityLandscape;

  @NonNull
  public final ImageButton exoPlayerExitFullscreen;

  @NonNull
  public final ImageButton exoPlayerNextLandscape;

  @NonNull
  public final ImageButton exoPlayerPauseLandscape;

  @NonNull
  public final ImageButton exoPlayerPlayLandscape;

  @NonNull
  public final FrameLayout exoPlayerPlayWrapperLandscape;

  @NonNull
  public final TextView exoPlayerPositionDurationLandscape;

  @NonNull
  public final DefaultTimeBar exoPlayerProgressLandscape;

  /**
   * Private, so every instance comes from bind, which has already checked every argument for null.
   */
  private ExoPlaybackControllerBottomLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoPlayerControllerBottomCustomViewLandscape,
      @NonNull TextView exoPlayerCurrentQualityLandscape,
      @NonNull ImageButton exoPlayerExitFullscreen, @NonNull ImageButton exoPlayerNextLandscape,
      @NonNull ImageButton exoPlayerPauseLandscape, @NonNull ImageButton exoPlayerPlayLandscape,
      @NonNull FrameLayout exoPlayerPlayWrapperLandscape,
      @NonNull TextView exoPlayerPositionDurationLandscape,
      @NonNull DefaultTimeBar exoPlayerProgressLandscape) {
    this.rootView = rootView;
    this.exoPlayerControllerBottomCustomViewLandscape = exoPlayerControllerBottomCustomViewLandscape;
    this.exoPlayerCurrentQualityLandscape = exoPlayerCurrentQualityLandscape;
    this.exoPlayerExitFullscreen = exoPlayerExitFullscreen;
    this.exoPlayerNextLandscape = exoPlayerNextLandscape;
    this.exoPlayerPauseLandscape = exoPlayerPauseLandscape;
    this.exoPlayerPlayLandscape = exoPlayerPlayLandscape;
    this.exoPlayerPlayWrapperLandscape = exoPlayerPlayWrapperLandscape;
    this.exoPlayerPositionDurationLandscape = exoPlayerPositionDurationLandscape;
    this.exoPlayerProgressLandscape = exoPlayerProgressLandscape;
  }

  /**
   * Returns the stored root as ConstraintLayout, which narrows the plain View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no layout params from a parent and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ExoPlaybackControllerBottomLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControllerBottomLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Passing parent still
    // lets the inflater build layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.exo_playback_controller_bottom_landscape, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControllerBottomLandscapeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still holds that id, which
    // the message below reports.
    int id;
    // Labelled block: a null lookup breaks out, skips the constructor and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.exo_player_controller_bottom_custom_view_landscape;
      // Lookups run in this fixed order and stop at the first miss. If both this frame and the
      // play button were absent, only this frame's id would be reported.
      FrameLayout exoPlayerControllerBottomCustomViewLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomCustomViewLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_current_quality_landscape;
      TextView exoPlayerCurrentQualityLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentQualityLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_exit_fullscreen;
      ImageButton exoPlayerExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_player_next_landscape;
      ImageButton exoPlayerNextLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerNextLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_pause_landscape;
      ImageButton exoPlayerPauseLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPauseLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_play_landscape;
      ImageButton exoPlayerPlayLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlayLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_play_wrapper_landscape;
      FrameLayout exoPlayerPlayWrapperLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlayWrapperLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_position_duration_landscape;
      TextView exoPlayerPositionDurationLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPositionDurationLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_progress_landscape;
      DefaultTimeBar exoPlayerProgressLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgressLandscape == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ExoPlaybackControllerBottomLandscapeBinding((ConstraintLayout) rootView,
          exoPlayerControllerBottomCustomViewLandscape, exoPlayerCurrentQualityLandscape,
          exoPlayerExitFullscreen, exoPlayerNextLandscape, exoPlayerPauseLandscape,
          exoPlayerPlayLandscape, exoPlayerPlayWrapperLandscape, exoPlayerPositionDurationLandscape,
          exoPlayerProgressLandscape);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though the cause is a layout that lacks the view.
    // The id name in the message is the useful part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
