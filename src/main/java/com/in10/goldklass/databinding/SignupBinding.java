/*
 * Declares typed fields for the signup layout as a data-binding class, which SignupBindingImpl
 * extends to do the binding work. The static inflate and bind overloads go through the
 * data-binding runtime with R.layout.signup, using either DataBindingUtil's default component or
 * one the caller supplies, and return the result as SignupBinding. The fields cover the form's
 * text inputs, show and hide icons for both password fields, gender radio buttons, an ISD spinner,
 * an agreement checkbox, text links, and the included common header binding.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class SignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final AppCompatEditText etConfirmpwd;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * A binding object for the included common_header layout, not a plain view. SignupBindingImpl
   * registers it as a contained binding and passes invalidation and the lifecycle owner on to it.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView ivHideConfirmpwd;

  @NonNull
  public final AppCompatImageView ivHidePwd;

  @NonNull
  public final AppCompatImageView ivShowConfirmpwd;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final Spinner spinnerIsd;

  @NonNull
  public final RalewayRegularTextView tvHaveAc;

  @NonNull
  public final RalewayRegularTextView tvPrivacy;

  @NonNull
  public final RalewayRegularTextView tvSignin;

  @NonNull
  public final RalewayRegularTextView tvSignup;

  @NonNull
  public final RalewayRegularTextView tvSkip;

  @NonNull
  public final RalewayBoldTextView tvSubmit;

  @NonNull
  public final RalewayRegularTextView tvTnc;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores each view as given with no null checks. The subclass must pass the views in this
   * parameter order.
   */
  protected SignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, AppCompatEditText etConfirmpwd, AppCompatEditText etDob,
      AppCompatEditText etEmail, AppCompatEditText etName, AppCompatEditText etPwd,
      CommonHeaderBinding ilHeader, AppCompatImageView imgLogo, AppCompatImageView ivHideConfirmpwd,
      AppCompatImageView ivHidePwd, AppCompatImageView ivShowConfirmpwd,
      AppCompatImageView ivShowPwd, RadioGroup radioGroup, RadioButton rbFemale,
      RadioButton rbMale, Spinner spinnerIsd, RalewayRegularTextView tvHaveAc,
      RalewayRegularTextView tvPrivacy, RalewayRegularTextView tvSignin,
      RalewayRegularTextView tvSignup, RalewayRegularTextView tvSkip, RalewayBoldTextView tvSubmit,
      RalewayRegularTextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etConfirmpwd = etConfirmpwd;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ilHeader = ilHeader;
    this.imgLogo = imgLogo;
    this.ivHideConfirmpwd = ivHideConfirmpwd;
    this.ivHidePwd = ivHidePwd;
    this.ivShowConfirmpwd = ivShowConfirmpwd;
    this.ivShowPwd = ivShowPwd;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.spinnerIsd = spinnerIsd;
    this.tvHaveAc = tvHaveAc;
    this.tvPrivacy = tvPrivacy;
    this.tvSignin = tvSignin;
    this.tvSignup = tvSignup;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. This overload and the parent-less one below
    // are the non-deprecated ways to inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.signup into root, attaching it only when attachToRoot is
    // true, and binds it with the given component. The type argument makes the result a
    // SignupBinding without a cast.
    return ViewDataBinding.<SignupBinding>inflateInternal(inflater, R.layout.signup, root, attachToRoot, component);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as above but with a null parent and no attaching, so the new view is not added to
    // any ViewGroup.
    return ViewDataBinding.<SignupBinding>inflateInternal(inflater, R.layout.signup, null, false, component);
  }

  public static SignupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the signup layout id so the runtime builds the matching binding for view. The cast
    // narrows the returned ViewDataBinding; unlike the inflate methods, this result carries no
    // @NonNull.
    return (SignupBinding)bind(component, view, R.layout.signup);
  }
}
