/*
 * Abstract data-binding base for the signin layout, exposing twenty-two child views as final
 * fields. Unlike the view-binding classes, it does not look views up itself. Inflation and binding
 * go through ViewDataBinding and DataBindingUtil, which map R.layout.signin to a concrete
 * subclass; that subclass collects the views and passes them to the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component, and those taking
 * one are deprecated.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class SigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFb;

  @NonNull
  public final ImageButton btnTw;

  @NonNull
  public final AppCompatEditText etEmailMob;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final RalewayRegularTextView note;

  @NonNull
  public final RalewayRegularTextView noteHeader;

  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final CheckBox rememberme;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final ImageButton signInButton;

  @NonNull
  public final Spinner spinnerIsd;

  @NonNull
  public final Spinner spinnerOperator;

  @NonNull
  public final RalewayRegularTextView tvForgotpwd;

  @NonNull
  public final RalewayBoldTextView tvSignin;

  @NonNull
  public final RalewayRegularTextView tvSignup;

  @NonNull
  public final RalewayRegularTextView tvSkip;

  @NonNull
  public final RalewayRegularTextView tvSubmit;

  /**
   * The parameters follow the alphabetical order of the fields, and several share a type. A
   * subclass that passes arguments in the wrong position still compiles but binds the wrong views.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected SigninBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnFb,
      ImageButton btnTw, AppCompatEditText etEmailMob, AppCompatEditText etPwd, ImageView imgHide,
      ImageView imgLogo, ImageView imgShow, ImageView ivBackArrow, LinearLayout llOperator,
      RalewayRegularTextView note, RalewayRegularTextView noteHeader, ProgressBar pbSign,
      CheckBox rememberme, RelativeLayout rlPassword, ImageButton signInButton, Spinner spinnerIsd,
      Spinner spinnerOperator, RalewayRegularTextView tvForgotpwd, RalewayBoldTextView tvSignin,
      RalewayRegularTextView tvSignup, RalewayRegularTextView tvSkip,
      RalewayRegularTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnTw = btnTw;
    this.etEmailMob = etEmailMob;
    this.etPwd = etPwd;
    this.imgHide = imgHide;
    this.imgLogo = imgLogo;
    this.imgShow = imgShow;
    this.ivBackArrow = ivBackArrow;
    this.llOperator = llOperator;
    this.note = note;
    this.noteHeader = noteHeader;
    this.pbSign = pbSign;
    this.rememberme = rememberme;
    this.rlPassword = rlPassword;
    this.signInButton = signInButton;
    this.spinnerIsd = spinnerIsd;
    this.spinnerOperator = spinnerOperator;
    this.tvForgotpwd = tvForgotpwd;
    this.tvSignin = tvSignin;
    this.tvSignup = tvSignup;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static SigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.signin, attaches it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<SigninBinding>inflateInternal(inflater, R.layout.signin, root, attachToRoot, component);
  }

  @NonNull
  public static SigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot leave the inflated view detached, so the caller must
    // add getRoot() itself.
    return ViewDataBinding.<SigninBinding>inflateInternal(inflater, R.layout.signin, null, false, component);
  }

  /**
   * Binds a view already inflated from the signin layout, using the default component.
   */
  public static SigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast relies on R.layout.signin mapping
    // to a SigninBinding subclass.
    return (SigninBinding)bind(component, view, R.layout.signin);
  }
}
