/*
 * Exposes the bottom-sheet binding of the video screen and creates instances either from a
 * LayoutInflater or from a view that is already inflated. The non-deprecated inflate and bind
 * methods fill in the default binding component and delegate to their deprecated overloads. Those
 * overloads call into the data-binding library with R.layout.activity_simple_video_view.
 * cdBottomsheet is final and is set once by the subclass constructor.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * Data-binding base for activity_simple_video_view. Only the video-settings bottom sheet is bound;
 * VideoViewActivity finds the video view (R.id.videoView) with findViewById.
 */
public abstract class ActivitySimpleVideoViewBinding extends ViewDataBinding {
  /**
   * cdBottomsheet is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonBottomsheetBinding cdBottomsheet;

  /**
   * The subclass passes 1 as _localFieldCount, one observed slot for the bottom sheet.
   */
  protected ActivitySimpleVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBottomsheetBinding cdBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdBottomsheet = cdBottomsheet;
  }

  @NonNull
  public static ActivitySimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivitySimpleVideoViewBinding>inflateInternal(inflater, R.layout.activity_simple_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivitySimpleVideoViewBinding>inflateInternal(inflater, R.layout.activity_simple_video_view, null, false, component);
  }

  @NonNull
  public static ActivitySimpleVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_simple_video_view inflation.
    return (ActivitySimpleVideoViewBinding)bind(component, view, R.layout.activity_simple_video_view);
  }
}
