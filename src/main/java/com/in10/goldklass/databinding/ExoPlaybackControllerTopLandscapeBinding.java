/*
 * Binds the landscape top controller layout, which mirrors the portrait top bar: a
 * ConstraintLayout root with a back button, a custom-view frame, a video name text and a
 * guideline. inflate builds the layout and passes the root to bind. bind checks the four children
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * id it could not find.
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

public final class ExoPlaybackControllerTopLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoPlayerControllerBackLandscape;

  @NonNull
  public final FrameLayout exoPlayerControllerTopCustomViewLandscape;

  @NonNull
  public final TextView exoPlayerVideoNameLandscape;

  /**
   * Uses the same R.id.guideline as the portrait top binding. The lookup searches only under this
   * root, so the shared id does not clash between the two layouts.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private, so every instance comes from bind with all arguments already non-null.
   */
  private ExoPlaybackControllerTopLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPlayerControllerBackLandscape,
      @NonNull FrameLayout exoPlayerControllerTopCustomViewLandscape,
      @NonNull TextView exoPlayerVideoNameLandscape, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.exoPlayerControllerBackLandscape = exoPlayerControllerBackLandscape;
    this.exoPlayerControllerTopCustomViewLandscape = exoPlayerControllerTopCustomViewLandscape;
    this.exoPlayerVideoNameLandscape = exoPlayerVideoNameLandscape;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches explicitly below when asked. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exo_playback_controller_top_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root can already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControllerTopLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out with id set to the view that was not found.
    missingId: {
      // Order matters only for reporting: if several views are missing, the one looked up first is
      // named.
      id = R.id.exo_player_controller_back_landscape;
      ImageButton exoPlayerControllerBackLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBackLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top_custom_view_landscape;
      FrameLayout exoPlayerControllerTopCustomViewLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopCustomViewLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_video_name_landscape;
      TextView exoPlayerVideoNameLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVideoNameLandscape == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ExoPlaybackControllerTopLandscapeBinding((ConstraintLayout) rootView,
          exoPlayerControllerBackLandscape, exoPlayerControllerTopCustomViewLandscape,
          exoPlayerVideoNameLandscape, guideline);
    }
    // Converts the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
