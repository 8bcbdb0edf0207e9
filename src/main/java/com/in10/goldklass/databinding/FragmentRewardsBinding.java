/*
 * Binds the fragment_rewards layout and exposes four views as final fields: the root, a TabLayout,
 * a bold text view and a ViewPager2. The constructor receives them already cast and stores them
 * once. The inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to inflateInternal. bind wraps an
 * existing view by the same layout id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

/**
 * Data-binding base for fragment_rewards: the coin balance, the tabs and their pager.
 * constraintMain is the root view itself.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TabLayout tlRewards;

  @NonNull
  public final RalewayBoldTextView txtTotalEarningsBalance;

  @NonNull
  public final ViewPager2 vpRewards;

  /**
   * Views arrive in alphabetical field order, not slot order; the implementation class does the
   * reordering from its slot table.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, TabLayout tlRewards,
      RalewayBoldTextView txtTotalEarningsBalance, ViewPager2 vpRewards) {
    // The base class receives the root separately from constraintMain, but the implementation
    // class passes the same view for both.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMain = constraintMain;
    this.tlRewards = tlRewards;
    this.txtTotalEarningsBalance = txtTotalEarningsBalance;
    this.vpRewards = vpRewards;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are ignored until the view is placed in a
    // container.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view) {
    // Works only on the root view of this layout, because the library matches it by the layout
    // tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a layout whose binding class is different.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
