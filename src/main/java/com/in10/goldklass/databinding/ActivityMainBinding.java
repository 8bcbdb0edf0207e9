/*
 * Holds the main screen's views and its two include bindings, each set once by the constructor. It
 * also offers static entry points that inflate activity_main or bind a view of it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or bind with R.layout.activity_main. Callers reach the drawer, toolbar
 * parts, fragment host, player and bottom menu through these public fields.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

/**
 * Data-binding base for activity_main: the drawer with its navigation menu, the fragment host
 * flMain, the bottom menu, the mini audio player and the shared bottom sheet, ilBottomsheet.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * drawerLayout is not the root view. The root is a CoordinatorLayout held by the subclass, and
   * the drawer comes from slot 2.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flMain;

  /**
   * ilBottomsheet is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonBottomsheetBinding ilBottomsheet;

  /**
   * ivToolLogo, ivToolMenu and tvToolTitle come from slots 4, 3 and 5 of the subclass's array.
   */
  @NonNull
  public final AppCompatImageView ivToolLogo;

  @NonNull
  public final AppCompatImageView ivToolMenu;

  @NonNull
  public final RelativeLayout jwContainerM;

  /**
   * mAudioPlayer is a media3 PlayerView from slot 8. No player is attached to it in this class.
   */
  @NonNull
  public final PlayerView mAudioPlayer;

  /**
   * naviMenu is a view binding of the included navigation_menu, made by NavigationMenuBinding.bind.
   * It is not observed or rebound.
   */
  @NonNull
  public final NavigationMenuBinding naviMenu;

  @NonNull
  public final RalewayMediumTextView tvToolTitle;

  /**
   * Parameters come in alphabetical field order, not slot order, so bottomNavigationView from slot
   * 9 is first. The subclass passes null for naviMenu when no navi_menu view was found.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout, FrameLayout flMain,
      CommonBottomsheetBinding ilBottomsheet, AppCompatImageView ivToolLogo,
      AppCompatImageView ivToolMenu, RelativeLayout jwContainerM, PlayerView mAudioPlayer,
      NavigationMenuBinding naviMenu, RalewayMediumTextView tvToolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.flMain = flMain;
    this.ilBottomsheet = ilBottomsheet;
    this.ivToolLogo = ivToolLogo;
    this.ivToolMenu = ivToolMenu;
    this.jwContainerM = jwContainerM;
    this.mAudioPlayer = mAudioPlayer;
    this.naviMenu = naviMenu;
    this.tvToolTitle = tvToolTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout params in the XML are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
