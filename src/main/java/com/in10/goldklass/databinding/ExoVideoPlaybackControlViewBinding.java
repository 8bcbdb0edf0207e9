/*
 * Collects typed references to every view in the exo_video_playback_control_view layout, so
 * callers use fields instead of repeated id lookups. Both inflate methods inflate that layout,
 * attach it to a parent only on request, and pass the top view to bind. bind looks up each
 * required id below that view in a fixed order and wraps four included sub-layouts in their own
 * binding classes. It then calls the private constructor, which stores everything in final fields.
 * The first id that cannot be found stops binding with a NullPointerException naming that id's
 * resource, so no partial binding is ever returned.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.skyfishjy.library.RippleBackground;

public final class ExoVideoPlaybackControlViewBinding implements ViewBinding {
  /**
   * The top view handed to bind, cast to ConstraintLayout; getRoot returns it. It is a different
   * object from the public root field, which is a descendant found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the private constructor with a view that bind found
   * by id, so none is null on a built instance. The declared type must match the view's class in
   * the layout, because a view of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ProgressBar brightnessSlider;

  @NonNull
  public final LinearLayout brightnessSliderContainer;

  /**
   * Typed as RippleBackground from the com.skyfishjy library, so the layout must declare that
   * class under the content id.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final TextView epd;

  @NonNull
  public final TextView epp;

  @NonNull
  public final TextView exoDivide;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final TextView exoFwdText;

  @NonNull
  public final ImageButton exoPlayerBack;

  @NonNull
  public final TextView exoPlayerBrightnessText;

  @NonNull
  public final TextView exoPlayerCenterError;

  @NonNull
  public final FrameLayout exoPlayerCenterInfoWrapper;

  @NonNull
  public final TextView exoPlayerCenterText;

  @NonNull
  public final ImageButton exoPlayerControllerBack;

  /**
   * Holds a nested binding, not a view: bind finds the included view by id and passes it to
   * ExoPlaybackControllerBottomBinding.bind, and the views of that sub-layout are reached through
   * this object.
   */
  @NonNull
  public final ExoPlaybackControllerBottomBinding exoPlayerControllerBottom;

  /**
   * Nested binding built the same way as exoPlayerControllerBottom, from the view with the
   * exo_player_controller_bottom_landscape id.
   */
  @NonNull
  public final ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape;

  @NonNull
  public final ImageButton exoPlayerControllerLock;

  @NonNull
  public final TextView exoPlayerControllerParent;

  @NonNull
  public final TextView exoPlayerControllerRating;

  @NonNull
  public final TextView exoPlayerControllerTitle;

  /**
   * Nested binding built from the view with the exo_player_controller_top id, following the same
   * find-then-bind pattern.
   */
  @NonNull
  public final ExoPlaybackControllerTopBinding exoPlayerControllerTop;

  /**
   * Nested binding built from the view with the exo_player_controller_top_landscape id, following
   * the same find-then-bind pattern.
   */
  @NonNull
  public final ExoPlaybackControllerTopLandscapeBinding exoPlayerControllerTopLandscape;

  @NonNull
  public final ImageButton exoPlayerControllerUnlock;

  @NonNull
  public final TextView exoPlayerCurrentQualityLandscape;

  @NonNull
  public final TextView exoPlayerCurrentQualityLandscape2;

  @NonNull
  public final TextView exoPlayerCurrentSpeedLandscape;

  @NonNull
  public final TextView exoPlayerCurrentSubtitle;

  @NonNull
  public final TextView exoPlayerCurrentSubtitle2;

  @NonNull
  public final TextView exoPlayerDuration;

  @NonNull
  public final ImageButton exoPlayerEnterFullscreen;

  @NonNull
  public final TextView exoPlayerFillScreen;

  @NonNull
  public final ProgressBar exoPlayerLoading;

  @NonNull
  public final ImageButton exoPlayerMute;

  @NonNull
  public final ImageView exoPlayerPause;

  @NonNull
  public final ImageView exoPlayerPlay;

  @NonNull
  public final TextView exoPlayerPosition;

  /**
   * A media3 DefaultTimeBar rather than a platform widget, so the layout must use that class under
   * the exo_player_progress id.
   */
  @NonNull
  public final DefaultTimeBar exoPlayerProgress;

  @NonNull
  public final TextView exoPlayerVolumeText;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final TextView exoRewText;

  @NonNull
  public final TextView exoSpeed;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final RelativeLayout fillScreenView;

  /**
   * A ConstraintLayout Guideline; bind requires it like every other view, so removing it from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivLive;

  /**
   * Declared as plain View, so any view class under the lineView id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RelativeLayout ratingLyt;

  @NonNull
  public final RelativeLayout rlLiveBtn;

  @NonNull
  public final RelativeLayout rlfwd;

  @NonNull
  public final RelativeLayout rlrewind;

  @NonNull
  public final RelativeLayout rlseekbarcontainer;

  /**
   * The descendant ConstraintLayout with id root, found by searching below the top view. It is not
   * the object getRoot returns, so code that needs the top view should call getRoot instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final RelativeLayout subtitleView;

  @NonNull
  public final LinearLayout topview;

  /**
   * Typed as LinearLayout, and bind assigns the lookup result to that type, so the layout must use
   * a LinearLayout under the tvduration id.
   */
  @NonNull
  public final LinearLayout tvduration;

  @NonNull
  public final RelativeLayout videoQualityView;

  @NonNull
  public final ImageView volIcon;

  @NonNull
  public final ImageView volMinusIcon;

  @NonNull
  public final ImageView volPlusIcon;

  @NonNull
  public final ProgressBar volumeSlider;

  @NonNull
  public final LinearLayout volumeSliderContainer;

  /**
   * Private, so bind is the only path that builds an instance. Parameters follow the same order as
   * the fields and as the arguments bind passes, so adding or removing a view means changing the
   * field, this list and that call together.
   */
  private ExoVideoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brightnessIcon, @NonNull ProgressBar brightnessSlider,
      @NonNull LinearLayout brightnessSliderContainer, @NonNull RippleBackground content,
      @NonNull TextView epd, @NonNull TextView epp, @NonNull TextView exoDivide,
      @NonNull ImageView exoFfwd, @NonNull TextView exoFwdText, @NonNull ImageButton exoPlayerBack,
      @NonNull TextView exoPlayerBrightnessText, @NonNull TextView exoPlayerCenterError,
      @NonNull FrameLayout exoPlayerCenterInfoWrapper, @NonNull TextView exoPlayerCenterText,
      @NonNull ImageButton exoPlayerControllerBack,
      @NonNull ExoPlaybackControllerBottomBinding exoPlayerControllerBottom,
      @NonNull ExoPlaybackControllerBottomLandscapeBinding exoPlayerControllerBottomLandscape,
      @NonNull ImageButton exoPlayerControllerLock, @NonNull TextView exoPlayerControllerParent,
      @NonNull TextView exoPlayerControllerRating, @NonNull TextView exoPlayerControllerTitle,
      @NonNull ExoPlaybackControllerTopBinding exoPlayerControllerTop,
      @NonNull ExoPlaybackControllerTopLandscapeBinding exoPlayerControllerTopLandscape,
      @NonNull ImageButton exoPlayerControllerUnlock,
      @NonNull TextView exoPlayerCurrentQualityLandscape,
      @NonNull TextView exoPlayerCurrentQualityLandscape2,
      @NonNull TextView exoPlayerCurrentSpeedLandscape,
      @NonNull TextView exoPlayerCurrentSubtitle, @NonNull TextView exoPlayerCurrentSubtitle2,
      @NonNull TextView exoPlayerDuration, @NonNull ImageButton exoPlayerEnterFullscreen,
      @NonNull TextView exoPlayerFillScreen, @NonNull ProgressBar exoPlayerLoading,
      @NonNull ImageButton exoPlayerMute, @NonNull ImageView exoPlayerPause,
      @NonNull ImageView exoPlayerPlay, @NonNull TextView exoPlayerPosition,
      @NonNull DefaultTimeBar exoPlayerProgress, @NonNull TextView exoPlayerVolumeText,
      @NonNull ImageView exoRew, @NonNull TextView exoRewText, @NonNull TextView exoSpeed,
      @NonNull LinearLayout extraControls, @NonNull RelativeLayout fillScreenView,
      @NonNull Guideline guideCenter, @NonNull ImageView ivLive, @NonNull View lineView,
      @NonNull ImageView minusIcon, @NonNull ImageView plusIcon,
      @NonNull RelativeLayout ratingLyt, @NonNull RelativeLayout rlLiveBtn,
      @NonNull RelativeLayout rlfwd, @NonNull RelativeLayout rlrewind,
      @NonNull RelativeLayout rlseekbarcontainer, @NonNull ConstraintLayout root,
      @NonNull RelativeLayout speedView, @NonNull RelativeLayout subtitleView,
      @NonNull LinearLayout topview, @NonNull LinearLayout tvduration,
      @NonNull RelativeLayout videoQualityView, @NonNull ImageView volIcon,
      @NonNull ImageView volMinusIcon, @NonNull ImageView volPlusIcon,
      @NonNull ProgressBar volumeSlider, @NonNull LinearLayout volumeSliderContainer) {
    // Plain reference copies: no view is looked up, checked or modified here, and the binding
    // keeps no state besides these references.
    this.rootView = rootView;
    this.brightnessIcon = brightnessIcon;
    this.brightnessSlider = brightnessSlider;
    this.brightnessSliderContainer = brightnessSliderContainer;
    this.content = content;
    this.epd = epd;
    this.epp = epp;
    this.exoDivide = exoDivide;
    this.exoFfwd = exoFfwd;
    this.exoFwdText = exoFwdText;
    this.exoPlayerBack = exoPlayerBack;
    this.exoPlayerBrightnessText = exoPlayerBrightnessText;
    this.exoPlayerCenterError = exoPlayerCenterError;
    this.exoPlayerCenterInfoWrapper = exoPlayerCenterInfoWrapper;
    this.exoPlayerCenterText = exoPlayerCenterText;
    this.exoPlayerControllerBack = exoPlayerControllerBack;
    // The nested binding objects from bind are stored as they are, so their own fields give access
    // to the included layouts' views.
    this.exoPlayerControllerBottom = exoPlayerControllerBottom;
    this.exoPlayerControllerBottomLandscape = exoPlayerControllerBottomLandscape;
    this.exoPlayerControllerLock = exoPlayerControllerLock;
    this.exoPlayerControllerParent = exoPlayerControllerParent;
    this.exoPlayerControllerRating = exoPlayerControllerRating;
    this.exoPlayerControllerTitle = exoPlayerControllerTitle;
    this.exoPlayerControllerTop = exoPlayerControllerTop;
    this.exoPlayerControllerTopLandscape = exoPlayerControllerTopLandscape;
    this.exoPlayerControllerUnlock = exoPlayerControllerUnlock;
    this.exoPlayerCurrentQualityLandscape = exoPlayerCurrentQualityLandscape;
    this.exoPlayerCurrentQualityLandscape2 = exoPlayerCurrentQualityLandscape2;
    this.exoPlayerCurrentSpeedLandscape = exoPlayerCurrentSpeedLandscape;
    this.exoPlayerCurrentSubtitle = exoPlayerCurrentSubtitle;
    this.exoPlayerCurrentSubtitle2 = exoPlayerCurrentSubtitle2;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerEnterFullscreen = exoPlayerEnterFullscreen;
    this.exoPlayerFillScreen = exoPlayerFillScreen;
    this.exoPlayerLoading = exoPlayerLoading;
    this.exoPlayerMute = exoPlayerMute;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
    this.exoPlayerVolumeText = exoPlayerVolumeText;
    this.exoRew = exoRew;
    this.exoRewText = exoRewText;
    this.exoSpeed = exoSpeed;
    this.extraControls = extraControls;
    this.fillScreenView = fillScreenView;
    this.guideCenter = guideCenter;
    this.ivLive = ivLive;
    this.lineView = lineView;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.ratingLyt = ratingLyt;
    this.rlLiveBtn = rlLiveBtn;
    this.rlfwd = rlfwd;
    this.rlrewind = rlrewind;
    this.rlseekbarcontainer = rlseekbarcontainer;
    this.root = root;
    this.speedView = speedView;
    this.subtitleView = subtitleView;
    this.topview = topview;
    this.tvduration = tvduration;
    this.videoQualityView = videoQualityView;
    this.volIcon = volIcon;
    this.volMinusIcon = volMinusIcon;
    this.volPlusIcon = volPlusIcon;
    this.volumeSlider = volumeSlider;
    this.volumeSliderContainer = volumeSliderContainer;
  }

  /**
   * Required by ViewBinding; returns the view bind received, which after inflate is the freshly
   * inflated top view and not the root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException before bind runs.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build LayoutParams from parent
    // but still return the inflated top view, which bind needs; inflating with attach true would
    // return parent instead.
    View root = inflater.inflate(R.layout.exo_video_playback_control_view, parent, false);
    // Attachment is done by hand after inflation, so the view joins parent with the LayoutParams
    // built above. It happens before bind, so a missing id throws after the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind; a layout lacking any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on an already inflated view, such as one from inflate. Lookups run in field order and
   * stop at the first missing id; every id is required and none is optional. rootView must be a
   * ConstraintLayout, since the final step casts it.
   */
  @NonNull
  public static ExoVideoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Any missing child view jumps past the labeled block, keeping its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at a break, it holds the id just searched
      // for. ViewBindings.findChildViewById searches the children of rootView and their
      // descendants, not rootView itself.
      id = R.id.brightnessIcon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      // Example: if brightnessIcon is found but no view has brightness_slider, id equals
      // R.id.brightness_slider when the break runs, the error below names that resource, and later
      // ids are never checked.
      id = R.id.brightness_slider;
      ProgressBar brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.brightness_slider_container;
      LinearLayout brightnessSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSliderContainer == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.epd;
      TextView epd = ViewBindings.findChildViewById(rootView, id);
      if (epd == null) {
        break missingId;
      }

      id = R.id.epp;
      TextView epp = ViewBindings.findChildViewById(rootView, id);
      if (epp == null) {
        break missingId;
      }

      id = R.id.exo_divide;
      TextView exoDivide = ViewBindings.findChildViewById(rootView, id);
      if (exoDivide == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fwd_text;
      TextView exoFwdText = ViewBindings.findChildViewById(rootView, id);
      if (exoFwdText == null) {
        break missingId;
      }

      id = R.id.exo_player_back;
      ImageButton exoPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerBack == null) {
        break missingId;
      }

      id = R.id.exo_player_brightness_text;
      TextView exoPlayerBrightnessText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerBrightnessText == null) {
        break missingId;
      }

      id = R.id.exo_player_center_error;
      TextView exoPlayerCenterError = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterError == null) {
        break missingId;
      }

      id = R.id.exo_player_center_info_wrapper;
      FrameLayout exoPlayerCenterInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterInfoWrapper == null) {
        break missingId;
      }

      id = R.id.exo_player_center_text;
      TextView exoPlayerCenterText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCenterText == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_back;
      ImageButton exoPlayerControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBack == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_bottom;
      // Looked up as plain View because only its presence is checked here; the views inside the
      // included layout are resolved by the nested binding class on the next line.
      View exoPlayerControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottom == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id is looked up, so a nested binding exists
      // only when the included view was found.
      ExoPlaybackControllerBottomBinding binding_exoPlayerControllerBottom = ExoPlaybackControllerBottomBinding.bind(exoPlayerControllerBottom);

      id = R.id.exo_player_controller_bottom_landscape;
      View exoPlayerControllerBottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerBottomLandscape == null) {
        break missingId;
      }
      ExoPlaybackControllerBottomLandscapeBinding binding_exoPlayerControllerBottomLandscape = ExoPlaybackControllerBottomLandscapeBinding.bind(exoPlayerControllerBottomLandscape);

      id = R.id.exo_player_controller_lock;
      ImageButton exoPlayerControllerLock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerLock == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_parent;
      TextView exoPlayerControllerParent = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerParent == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_rating;
      TextView exoPlayerControllerRating = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerRating == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_title;
      TextView exoPlayerControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTitle == null) {
        break missingId;
      }

      id = R.id.exo_player_controller_top;
      // Same pattern as the bottom include: a presence check first, then the nested binding is
      // built from the found view.
      View exoPlayerControllerTop = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTop == null) {
        break missingId;
      }
      ExoPlaybackControllerTopBinding binding_exoPlayerControllerTop = ExoPlaybackControllerTopBinding.bind(exoPlayerControllerTop);

      id = R.id.exo_player_controller_top_landscape;
      View exoPlayerControllerTopLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerTopLandscape == null) {
        break missingId;
      }
      ExoPlaybackControllerTopLandscapeBinding binding_exoPlayerControllerTopLandscape = ExoPlaybackControllerTopLandscapeBinding.bind(exoPlayerControllerTopLandscape);

      id = R.id.exo_player_controller_unlock;
      ImageButton exoPlayerControllerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerUnlock == null) {
        break missingId;
      }

      id = R.id.exo_player_current_quality_landscape;
      TextView exoPlayerCurrentQualityLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentQualityLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_current_quality_landscape2;
      TextView exoPlayerCurrentQualityLandscape2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentQualityLandscape2 == null) {
        break missingId;
      }

      id = R.id.exo_player_current_speed_landscape;
      TextView exoPlayerCurrentSpeedLandscape = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentSpeedLandscape == null) {
        break missingId;
      }

      id = R.id.exo_player_current_subtitle;
      TextView exoPlayerCurrentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_player_current_subtitle2;
      TextView exoPlayerCurrentSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerCurrentSubtitle2 == null) {
        break missingId;
      }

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

      id = R.id.exo_player_fill_screen;
      TextView exoPlayerFillScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerFillScreen == null) {
        break missingId;
      }

      id = R.id.exo_player_loading;
      ProgressBar exoPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerLoading == null) {
        break missingId;
      }

      id = R.id.exo_player_mute;
      ImageButton exoPlayerMute = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerMute == null) {
        break missingId;
      }

      id = R.id.exo_player_pause;
      ImageView exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPause == null) {
        break missingId;
      }

      id = R.id.exo_player_play;
      ImageView exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlay == null) {
        break missingId;
      }

      id = R.id.exo_player_position;
      TextView exoPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPosition == null) {
        break missingId;
      }

      id = R.id.exo_player_progress;
      // The generic lookup result is assigned to DefaultTimeBar, so a view of another class under
      // this id throws ClassCastException here instead of breaking to the missing-id error.
      DefaultTimeBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.exo_player_volume_text;
      TextView exoPlayerVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerVolumeText == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_rew_text;
      TextView exoRewText = ViewBindings.findChildViewById(rootView, id);
      if (exoRewText == null) {
        break missingId;
      }

      id = R.id.exo_speed;
      TextView exoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoSpeed == null) {
        break missingId;
      }

      id = R.id.extra_controls;
      LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.fill_screen_view;
      RelativeLayout fillScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fillScreenView == null) {
        break missingId;
      }

      id = R.id.guide_center;
      // Guidelines carry ids like any other view, so findChildViewById locates this one the same
      // way and its absence also ends binding.
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.minusIcon;
      ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.ratingLyt;
      RelativeLayout ratingLyt = ViewBindings.findChildViewById(rootView, id);
      if (ratingLyt == null) {
        break missingId;
      }

      id = R.id.rlLiveBtn;
      RelativeLayout rlLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveBtn == null) {
        break missingId;
      }

      id = R.id.rlfwd;
      RelativeLayout rlfwd = ViewBindings.findChildViewById(rootView, id);
      if (rlfwd == null) {
        break missingId;
      }

      id = R.id.rlrewind;
      RelativeLayout rlrewind = ViewBindings.findChildViewById(rootView, id);
      if (rlrewind == null) {
        break missingId;
      }

      id = R.id.rlseekbarcontainer;
      RelativeLayout rlseekbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlseekbarcontainer == null) {
        break missingId;
      }

      // R.id.root names a descendant; because the search starts at the children of rootView, the
      // top view's own id never matches here even if it is also root.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      RelativeLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tvduration;
      LinearLayout tvduration = ViewBindings.findChildViewById(rootView, id);
      if (tvduration == null) {
        break missingId;
      }

      id = R.id.video_quality_view;
      RelativeLayout videoQualityView = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityView == null) {
        break missingId;
      }

      id = R.id.volIcon;
      ImageView volIcon = ViewBindings.findChildViewById(rootView, id);
      if (volIcon == null) {
        break missingId;
      }

      id = R.id.vol_minusIcon;
      ImageView volMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (volMinusIcon == null) {
        break missingId;
      }

      id = R.id.vol_plusIcon;
      ImageView volPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (volPlusIcon == null) {
        break missingId;
      }

      id = R.id.volume_slider;
      ProgressBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // The last lookup; once it passes, control falls through to the constructor call instead of
      // the error path.
      id = R.id.volume_slider_container;
      LinearLayout volumeSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeSliderContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The cast of
      // rootView throws ClassCastException if the top view is another class, and this happens only
      // after all lookups have run.
      return new ExoVideoPlaybackControlViewBinding((ConstraintLayout) rootView, brightnessIcon,
          brightnessSlider, brightnessSliderContainer, content, epd, epp, exoDivide, exoFfwd,
          exoFwdText, exoPlayerBack, exoPlayerBrightnessText, exoPlayerCenterError,
          exoPlayerCenterInfoWrapper, exoPlayerCenterText, exoPlayerControllerBack,
          binding_exoPlayerControllerBottom, binding_exoPlayerControllerBottomLandscape,
          exoPlayerControllerLock, exoPlayerControllerParent, exoPlayerControllerRating,
          exoPlayerControllerTitle, binding_exoPlayerControllerTop,
          binding_exoPlayerControllerTopLandscape, exoPlayerControllerUnlock,
          exoPlayerCurrentQualityLandscape, exoPlayerCurrentQualityLandscape2,
          exoPlayerCurrentSpeedLandscape, exoPlayerCurrentSubtitle, exoPlayerCurrentSubtitle2,
          exoPlayerDuration, exoPlayerEnterFullscreen, exoPlayerFillScreen, exoPlayerLoading,
          exoPlayerMute, exoPlayerPause, exoPlayerPlay, exoPlayerPosition, exoPlayerProgress,
          exoPlayerVolumeText, exoRew, exoRewText, exoSpeed, extraControls, fillScreenView,
          guideCenter, ivLive, lineView, minusIcon, plusIcon, ratingLyt, rlLiveBtn, rlfwd,
          rlrewind, rlseekbarcontainer, root, speedView, subtitleView, topview, tvduration,
          videoQualityView, volIcon, volMinusIcon, volPlusIcon, volumeSlider,
          volumeSliderContainer);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
