/*
 * Holds typed references to the views of the subscription checkout layout: the payment option
 * rows, the card number and PIN inputs, the rewards list, the toolbar and the continue button. An
 * activity can use these fields directly instead of looking views up by id. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_subscription_checkout_new, and uses DataBindingUtil's default component when
 * none is passed. The protected constructor only stores views that its subclass has already
 * resolved from the layout.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Abstract so that ActivitySubscriptionCheckoutNewBindingImpl can resolve the views and pass them
 * up; callers hold this type.
 */
public abstract class ActivitySubscriptionCheckoutNewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bottomNavView;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etPIN;

  @NonNull
  public final ImageView ivArrowD;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ImageView ivQwikLogo;

  @NonNull
  public final LinearLayout llContinuePay;

  @NonNull
  public final LinearLayout llQwikCilver;

  /**
   * Declared as a LinearLayout, unlike the other rl fields, which are RelativeLayouts; code that
   * treats the rows alike must allow for this.
   */
  @NonNull
  public final LinearLayout rlAmazonPremium;

  @NonNull
  public final RelativeLayout rlCreditCard;

  @NonNull
  public final RelativeLayout rlDebitCard;

  @NonNull
  public final RelativeLayout rlGooglePlay;

  @NonNull
  public final RelativeLayout rlNetBanking;

  @NonNull
  public final RelativeLayout rlQwikCilver;

  @NonNull
  public final RelativeLayout rlRewards;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final Toolbar tlBar;

  @NonNull
  public final TextInputLayout tlCardNumber;

  /**
   * An ImageView despite its tv prefix, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvAmazonText;

  @NonNull
  public final RalewaySemiBoldTextView tvContinuePayment;

  @NonNull
  public final RalewaySemiBoldTextView tvLinkAcc;

  @NonNull
  public final RalewaySemiBoldTextView tvLinkorBalance;

  @NonNull
  public final RalewaySemiBoldTextView tvRewards;

  /**
   * The argument order after _localFieldCount must match the order in the subclass's super call,
   * because each argument is bound by position, not by type. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected ActivitySubscriptionCheckoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomNavView, AppCompatEditText etCardNumber,
      AppCompatEditText etPIN, ImageView ivArrowD, ImageView ivBackPress, ImageView ivQwikLogo,
      LinearLayout llContinuePay, LinearLayout llQwikCilver, LinearLayout rlAmazonPremium,
      RelativeLayout rlCreditCard, RelativeLayout rlDebitCard, RelativeLayout rlGooglePlay,
      RelativeLayout rlNetBanking, RelativeLayout rlQwikCilver, RelativeLayout rlRewards,
      RelativeLayout rlWallet, RecyclerView rvRewards, Toolbar tlBar, TextInputLayout tlCardNumber,
      ImageView tvAmazonText, RalewaySemiBoldTextView tvContinuePayment,
      RalewaySemiBoldTextView tvLinkAcc, RalewaySemiBoldTextView tvLinkorBalance,
      RalewaySemiBoldTextView tvRewards) {
    // Must run first: the base class keeps the root view and component before the fields below are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.etCardNumber = etCardNumber;
    this.etPIN = etPIN;
    this.ivArrowD = ivArrowD;
    this.ivBackPress = ivBackPress;
    this.ivQwikLogo = ivQwikLogo;
    this.llContinuePay = llContinuePay;
    this.llQwikCilver = llQwikCilver;
    this.rlAmazonPremium = rlAmazonPremium;
    this.rlCreditCard = rlCreditCard;
    this.rlDebitCard = rlDebitCard;
    this.rlGooglePlay = rlGooglePlay;
    this.rlNetBanking = rlNetBanking;
    this.rlQwikCilver = rlQwikCilver;
    this.rlRewards = rlRewards;
    this.rlWallet = rlWallet;
    this.rvRewards = rvRewards;
    this.tlBar = tlBar;
    this.tlCardNumber = tlCardNumber;
    this.tvAmazonText = tvAmazonText;
    this.tvContinuePayment = tvContinuePayment;
    this.tvLinkAcc = tvLinkAcc;
    this.tvLinkorBalance = tvLinkorBalance;
    this.tvRewards = tvRewards;
  }

  /**
   * Same as the four-argument overload, with the default binding component filled in.
   */
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the checkout layout under the given parent; with attachToRoot true the inflated
    // root is also added to that parent.
    return ViewDataBinding.<ActivitySubscriptionCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout_new, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent view, such as for an activity content view; uses the default
   * component.
   */
  @NonNull
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivitySubscriptionCheckoutNewBinding>inflateInternal(inflater, R.layout.activity_subscription_checkout_new, null, false, component);
  }

  /**
   * The view must be the root of a checkout layout; uses the default component.
   */
  public static ActivitySubscriptionCheckoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionCheckoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the cast assumes it is
    // this type.
    return (ActivitySubscriptionCheckoutNewBinding) bind(component, view, R.layout.activity_subscription_checkout_new);
  }
}
