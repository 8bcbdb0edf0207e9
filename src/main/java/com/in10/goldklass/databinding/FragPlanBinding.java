/*
 * Declares the abstract data-binding holder for the frag_plan layout: thirteen fields, one of them
 * a CommonHeaderBinding for an included header, all set once by the protected constructor. Every
 * static inflate and bind overload funnels into ViewDataBinding with that same layout resource,
 * using DataBindingUtil's default component unless one is passed in. FragPlanBindingImpl supplies
 * the actual view lookups and change tracking.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public abstract class FragPlanBinding extends ViewDataBinding {
  @NonNull
  public final RalewaySemiBoldTextView activeTick;

  /**
   * A binding for the included header layout, not a View; its views are reached through its own
   * fields, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlAccountActive;

  @NonNull
  public final RecyclerView rvUpcomingPlan;

  @NonNull
  public final RalewaySemiBoldTextView tvCurrentPlan;

  @NonNull
  public final RalewaySemiBoldTextView tvEndDate;

  @NonNull
  public final RalewaySemiBoldTextView tvPlanhistory;

  @NonNull
  public final RalewaySemiBoldTextView tvPlanname;

  @NonNull
  public final RalewaySemiBoldTextView tvRenewPlan;

  @NonNull
  public final RalewaySemiBoldTextView tvStartDate;

  @NonNull
  public final ViewSwitcher vsCheckSubscription;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * FragPlanBindingImpl passes 1 for the included header.
   */
  protected FragPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewaySemiBoldTextView activeTick, CommonHeaderBinding ilHeader, ImageView ivLogo,
      LinearLayout llDate, RelativeLayout rlAccountActive, RecyclerView rvUpcomingPlan,
      RalewaySemiBoldTextView tvCurrentPlan, RalewaySemiBoldTextView tvEndDate,
      RalewaySemiBoldTextView tvPlanhistory, RalewaySemiBoldTextView tvPlanname,
      RalewaySemiBoldTextView tvRenewPlan, RalewaySemiBoldTextView tvStartDate,
      ViewSwitcher vsCheckSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTick = activeTick;
    this.ilHeader = ilHeader;
    this.ivLogo = ivLogo;
    this.llDate = llDate;
    this.rlAccountActive = rlAccountActive;
    this.rvUpcomingPlan = rvUpcomingPlan;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvEndDate = tvEndDate;
    this.tvPlanhistory = tvPlanhistory;
    this.tvPlanname = tvPlanname;
    this.tvRenewPlan = tvRenewPlan;
    this.tvStartDate = tvStartDate;
    this.vsCheckSubscription = vsCheckSubscription;
  }

  @NonNull
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to inflateInternal with R.layout.frag_plan, so whichever overload is used, the
   * same layout is inflated and cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPlanBinding>inflateInternal(inflater, R.layout.frag_plan, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with a null root and attach false.
   */
  @NonNull
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragPlanBinding>inflateInternal(inflater, R.layout.frag_plan, null, false, component);
  }

  @NonNull
  public static FragPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along tells ViewDataBinding which binding to produce for view, and the
   * result is cast to FragPlanBinding.
   */
  @Deprecated
  public static FragPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPlanBinding)bind(component, view, R.layout.frag_plan);
  }
}
