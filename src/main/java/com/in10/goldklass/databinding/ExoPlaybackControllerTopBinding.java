/*
 * Binds the portrait top controller layout: a ConstraintLayout root holding a back button, a
 * custom-view frame, a video name text and a guideline. inflate builds the layout and passes the
 * root to bind. bind resolves the four children by id and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ExoPlaybackControllerTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoPlayerControllerBack;

  @NonNull
  public final FrameLayout exoPlayerControllerTopCustomView;

  @NonNull
  public final TextView exoPlayerVideoName;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing. bind still requires
   * it like any other child, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ExoPlaybackControllerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPlayerControllerBack,
      @NonNull FrameLayout exoPlayerControllerTopCustomView,
      @NonNull TextView exoPlayerVideoName, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.exoPlayerControllerBack = exoPlayerControllerBack;
    this.exoPlayerControllerTopCustomView = exoPlayerControllerTopCustomView;
    this.exoPlayerVideoName = exoPlayerVideoName;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The caller places getRoot() itself.
   */
  @NonNull
  public static ExoPlaybackControllerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControllerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and the addView below does the attaching. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_controller_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControllerTopBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return, leaving id holding the missing view's id for
    // the message.
    missingId: {
      id = R.id.exo_player_controller_back;
      ImageButton exoPlayerControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBack == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top_custom_view;
      FrameLayout exoPlayerControllerTopCustomView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopCustomView == null) {
        break missingId;
      }

      id = R.id.exo_player_video_name;
      TextView exoPlayerVideoName = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVideoName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExoPlaybackControllerTopBinding((ConstraintLayout) rootView,
          exoPlayerControllerBack, exoPlayerControllerTopCustomView, exoPlayerVideoName, guideline);
    }
    // Reports the first missing view in lookup order (back, custom view, name, guideline) by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
