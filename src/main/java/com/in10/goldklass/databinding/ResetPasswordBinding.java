/*
 * Declares the data binding API for the reset_password layout: ten final view fields plus static
 * inflate and bind factories, while the mapping of views and running of bindings live in a
 * subclass. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to its deprecated Object-component twin. That
 * twin calls the ViewDataBinding inflateInternal or bind helper with R.layout.reset_password and
 * casts the result.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etconfirmPwd;

  @NonNull
  public final AppCompatEditText etnewPwd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgconfirmHide;

  @NonNull
  public final ImageView imgconfirmShow;

  @NonNull
  public final ImageView imgnewHide;

  @NonNull
  public final ImageView imgnewShow;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RalewayRegularTextView tvResetPass;

  @NonNull
  public final RalewayRegularTextView tvSignin;

  /**
   * Subclasses pass the views they mapped in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and ResetPasswordBindingImpl passes 0.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etconfirmPwd, AppCompatEditText etnewPwd, ImageView imgLogo,
      ImageView imgconfirmHide, ImageView imgconfirmShow, ImageView imgnewHide,
      ImageView imgnewShow, ImageView ivBackArrow, RalewayRegularTextView tvResetPass,
      RalewayRegularTextView tvSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etconfirmPwd = etconfirmPwd;
    this.etnewPwd = etnewPwd;
    this.imgLogo = imgLogo;
    this.imgconfirmHide = imgconfirmHide;
    this.imgconfirmShow = imgconfirmShow;
    this.imgnewHide = imgnewHide;
    this.imgnewShow = imgnewShow;
    this.ivBackArrow = ivBackArrow;
    this.tvResetPass = tvResetPass;
    this.tvSignin = tvSignin;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot is passed through to inflateInternal instead
    // of being handled here with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view is not attached to anything and gets
    // no parent layout params.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id against the given
    // view; the cast assumes that binding is a ResetPasswordBinding.
    return (ResetPasswordBinding)bind(component, view, R.layout.reset_password);
  }
}
