/*
 * Holds direct references to the sign-up form's controls so callers read input without looking
 * views up by id. The static inflate and bind overloads all end in the data-binding library. The
 * three-argument and one-argument inflate methods fill in the default binding component and pass
 * to their deprecated partners, which inflate R.layout.activity_sign_up. bind wraps a view of that
 * layout that is already inflated. Every field is final and set once in the protected constructor,
 * which a concrete subclass calls with views it has already located.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

/**
 * Data-binding base for activity_sign_up, the form SignupActivity reads. The radio buttons inside
 * rgGender are told apart by their ids (rb_male, rb_female) and have no fields.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * Each view field below is declared non-null, so the subclass must pass a real view for every
   * one, taken from its mapped bindings array.
   */
  @NonNull
  public final RalewayBoldTextView btnVerify;

  @NonNull
  public final AppCompatCheckBox chkboxTermCondition;

  @NonNull
  public final AppCompatEditText edtBirthDate;

  @NonNull
  public final AppCompatEditText edtConfirmPassword;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatEditText edtUserNoEmail;

  /**
   * ilHeader is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatImageView switchConfirmPassword;

  @NonNull
  public final AppCompatImageView switchPassword;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, the slot for the included header.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewayBoldTextView btnVerify, AppCompatCheckBox chkboxTermCondition,
      AppCompatEditText edtBirthDate, AppCompatEditText edtConfirmPassword,
      AppCompatEditText edtPassword, AppCompatEditText edtUserName,
      AppCompatEditText edtUserNoEmail, CommonHeaderBinding ilHeader, RadioGroup rgGender,
      AppCompatImageView switchConfirmPassword, AppCompatImageView switchPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.chkboxTermCondition = chkboxTermCondition;
    this.edtBirthDate = edtBirthDate;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.edtUserNoEmail = edtUserNoEmail;
    this.ilHeader = ilHeader;
    this.rgGender = rgGender;
    this.switchConfirmPassword = switchConfirmPassword;
    this.switchPassword = switchPassword;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the result is added to root
    // only when attachToRoot is true, otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and has no parent layout params.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_sign_up inflation.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
