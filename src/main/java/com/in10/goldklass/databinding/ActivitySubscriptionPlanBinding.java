/*
 * Holds typed references to the subscription plan screen: the banner and plan lists inside a
 * nested scroll view, the promo code input with its apply button, the proceed button, the sign-in
 * and sign-up texts and a validity text. The header comes from an included common_header layout
 * and is exposed as a nested CommonHeaderBinding instead of as a view. Its static inflate and bind
 * overloads work like the other layout bindings and pass R.layout.activity_subscription_plan.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Abstract; ActivitySubscriptionPlanBindingImpl resolves the views, and callers hold this type.
 */
public abstract class ActivitySubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final RalewayBoldTextView btnApply;

  @NonNull
  public final LinearLayout btnProceed;

  @NonNull
  public final AppCompatEditText edtPromocode;

  /**
   * A binding, not a view: header views are reached through its own fields, and its rebinds are
   * tied to this binding's.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final LinearLayout llNewToEpic;

  @NonNull
  public final NestedScrollView nstPlan;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  @NonNull
  public final RalewaySemiBoldTextView tvPromotion;

  @NonNull
  public final RalewayRegularTextView tvsignin;

  @NonNull
  public final RalewayRegularTextView tvsignup;

  @NonNull
  public final RalewayBoldTextView txtProceed;

  @NonNull
  public final RalewayRegularTextView txtValidity;

  /**
   * Arguments are stored by position, so their order must match the subclass's super call; the
   * subclass passes 1 local field for the header.
   */
  protected ActivitySubscriptionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RalewayBoldTextView btnApply, LinearLayout btnProceed,
      AppCompatEditText edtPromocode, CommonHeaderBinding ilHeader, LinearLayout llNewToEpic,
      NestedScrollView nstPlan, RecyclerView rvBanner, RecyclerView rvSubscriptionPlans,
      RalewaySemiBoldTextView tvPromotion, RalewayRegularTextView tvsignin,
      RalewayRegularTextView tvsignup, RalewayBoldTextView txtProceed,
      RalewayRegularTextView txtValidity) {
    // Runs before the fields are assigned, as a superclass constructor call must.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnProceed = btnProceed;
    this.edtPromocode = edtPromocode;
    this.ilHeader = ilHeader;
    this.llNewToEpic = llNewToEpic;
    this.nstPlan = nstPlan;
    this.rvBanner = rvBanner;
    this.rvSubscriptionPlans = rvSubscriptionPlans;
    this.tvPromotion = tvPromotion;
    this.tvsignin = tvsignin;
    this.tvsignup = tvsignup;
    this.txtProceed = txtProceed;
    this.txtValidity = txtValidity;
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the plan layout under the given parent, and also adds it to that parent when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySubscriptionPlanBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivitySubscriptionPlanBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, null, false, component);
  }

  /**
   * The view must be the root of a plan layout.
   */
  public static ActivitySubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (ActivitySubscriptionPlanBinding) bind(component, view, R.layout.activity_subscription_plan);
  }
}
