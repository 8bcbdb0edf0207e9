/*
 * Holds the downloads layout's header binding, root, tabs and pager, each set once by the
 * constructor. It also offers static entry points that inflate activity_my_downloads or bind a
 * view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.activity_my_downloads.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.in10.goldklass.R;

/**
 * Data-binding base for activity_my_downloads, which DownloadsFragment inflates: a header, the tabs
 * and their pager. rootLyt is the root view itself.
 */
public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
  /**
   * ilHeader is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final LinearLayout rootLyt;

  /**
   * tlMyDownloads and vpMyDownloads come from slots 2 and 3. Any link between the tabs and the
   * pager is made by the caller, not here.
   */
  @NonNull
  public final TabLayout tlMyDownloads;

  @NonNull
  public final ViewPager2 vpMyDownloads;

  /**
   * Parameters come in alphabetical field order. The subclass passes slot 0, the root, as rootLyt.
   */
  protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding ilHeader, LinearLayout rootLyt, TabLayout tlMyDownloads,
      ViewPager2 vpMyDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilHeader = ilHeader;
    this.rootLyt = rootLyt;
    this.tlMyDownloads = tlMyDownloads;
    this.vpMyDownloads = vpMyDownloads;
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, null, false, component);
  }

  @NonNull
  public static ActivityMyDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_downloads.
    return (ActivityMyDownloadsBinding)bind(component, view, R.layout.activity_my_downloads);
  }
}
