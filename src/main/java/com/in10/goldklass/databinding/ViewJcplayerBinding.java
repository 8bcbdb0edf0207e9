/*
 * Binds the player control layout (transport buttons, thumbnail, progress views, seek bar and time
 * labels) to typed fields on a RelativeLayout root. The inflate overloads inflate the layout and
 * pass it to bind, which checks every required child in a fixed order. It either returns a binding
 * holding all of them or throws on the first absent id. Callers read the public fields after
 * construction, and the binding keeps no other state.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class ViewJcplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final ImageButton exoStop;

  @NonNull
  public final ImageView ivThumbnailP;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressBarPlayer;

  /**
   * Holds the same object as rootView rather than a child, so both fields refer to the root
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtCurrentMusic;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private so instances come only from bind, which has confirmed every argument was found before
   * calling it.
   */
  private ViewJcplayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPause, @NonNull ImageButton btnPlay, @NonNull ImageButton btnPrev,
      @NonNull ImageButton exoClose, @NonNull ImageButton exoStop,
      @NonNull ImageView ivThumbnailP, @NonNull LinearLayout llControl,
      @NonNull RelativeLayout progress, @NonNull ProgressBar progressBarPlayer,
      @NonNull RelativeLayout rlRootLayout, @NonNull SeekBar seekBar,
      @NonNull TextView txtCurrentDuration, @NonNull TextView txtCurrentMusic,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.exoClose = exoClose;
    this.exoStop = exoStop;
    this.ivThumbnailP = ivThumbnailP;
    this.llControl = llControl;
    this.progress = progress;
    this.progressBarPlayer = progressBarPlayer;
    this.rlRootLayout = rlRootLayout;
    this.seekBar = seekBar;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtCurrentMusic = txtCurrentMusic;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJcplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJcplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_jcplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJcplayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each assigns id first, so when a break leaves this
    // block, id names the first missing view and later views are not checked.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // These two buttons use the underscore ids exo_close and exo_stop while their fields are
      // camel-cased; renaming either id in the layout must be matched here.
      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_stop;
      ImageButton exoStop = ViewBindings.findChildViewById(rootView, id);
      if (exoStop == null) {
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

      id = R.id.progressBarPlayer;
      ProgressBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById looks only among the
      // root's children; a root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining views are checked.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtCurrentDuration;
      TextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txtCurrentMusic;
      TextView txtCurrentMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMusic == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      return new ViewJcplayerBinding((RelativeLayout) rootView, btnNext, btnPause, btnPlay, btnPrev,
          exoClose, exoStop, ivThumbnailP, llControl, progress, progressBarPlayer, rlRootLayout,
          seekBar, txtCurrentDuration, txtCurrentMusic, txtDuration);
    }
    // getResourceName resolves the id left by the failed lookup into its full resource name, so
    // the message identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
