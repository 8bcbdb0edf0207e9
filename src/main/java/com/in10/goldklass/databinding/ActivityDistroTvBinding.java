/*
 * Gives typed access to the views of R.layout.activity_distro_tv: a Media3 PlayerView with
 * fullscreen, live and back icons, and text views for channel name, short description, cast
 * details and a log. The layout includes no other layout, so every field is a plain view. The
 * constructor sets each final field once. The static inflate and bind overloads create an
 * instance, or look one up, through the AndroidX data binding library, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class ActivityDistroTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView live;

  /**
   * The Media3 player surface; this binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RalewayRegularTextView tvCastDetails;

  @NonNull
  public final RalewayBoldTextView tvChannelName;

  @NonNull
  public final RalewayRegularTextView tvLog;

  @NonNull
  public final RalewayRegularTextView tvShortDescription;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected ActivityDistroTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivFullscreen, AppCompatImageView live,
      PlayerView playerView, RalewayRegularTextView tvCastDetails,
      RalewayBoldTextView tvChannelName, RalewayRegularTextView tvLog,
      RalewayRegularTextView tvShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.live = live;
    this.playerView = playerView;
    this.tvCastDetails = tvCastDetails;
    this.tvChannelName = tvChannelName;
    this.tvLog = tvLog;
    this.tvShortDescription = tvShortDescription;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityDistroTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistroTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistroTvBinding>inflateInternal(inflater, R.layout.activity_distro_tv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityDistroTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistroTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDistroTvBinding>inflateInternal(inflater, R.layout.activity_distro_tv, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDistroTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistroTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDistroTvBinding)bind(component, view, R.layout.activity_distro_tv);
  }
}
