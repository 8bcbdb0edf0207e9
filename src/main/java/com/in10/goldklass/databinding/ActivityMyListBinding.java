/*
 * Holds typed references to the views of activity_my_list and offers static factories that build
 * them, either by inflating the layout or by wrapping a view tree that is already inflated. Every
 * factory ends in one of two library calls: inflateInternal to inflate, or the base bind for an
 * existing view. Both calls are keyed on R.layout.activity_my_list. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater
 * or a view. A concrete subclass finds the views and fills the final fields through the protected
 * constructor.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.in10.goldklass.R;

/**
 * Data-binding base for activity_my_list: a header, the tabs and their pager.
 */
public abstract class ActivityMyListBinding extends ViewDataBinding {
  /**
   * ilHeader is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  /**
   * The tab strip and vpMyList are separate references, and nothing in this class links them, so
   * the caller has to connect tabs to pages.
   */
  @NonNull
  public final TabLayout tlMyList;

  @NonNull
  public final ViewPager2 vpMyList;

  /**
   * Stores the views that the subclass has already found, once. _localFieldCount tells the base
   * how many observed slots the subclass uses; the subclass passes 1, for the included header.
   */
  protected ActivityMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderBinding ilHeader, TabLayout tlMyList, ViewPager2 vpMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilHeader = ilHeader;
    this.tlMyList = tlMyList;
    this.vpMyList = vpMyList;
  }

  @NonNull
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this type is always produced from activity_my_list.
    // attachToRoot keeps its LayoutInflater meaning: true adds the tree to root, and false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityMyListBinding>inflateInternal(inflater, R.layout.activity_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMyListBinding>inflateInternal(inflater, R.layout.activity_my_list, null, false, component);
  }

  @NonNull
  public static ActivityMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_my_list.
    return (ActivityMyListBinding)bind(component, view, R.layout.activity_my_list);
  }
}
