/*
 * Declares the typed view fields for the otp_verification layout and the static entry points that
 * yield a binding for it. The concrete object is produced by the data binding library from the
 * layout id. Every inflate overload ends in inflateInternal with R.layout.otp_verification, and
 * every bind overload ends in ViewDataBinding.bind with that same id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The constructor fills the
 * fields once from views that the subclass resolves.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtpV;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final RalewayRegularTextView tvContinueV;

  @NonNull
  public final RalewayRegularTextView tvResendV;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast by the caller.
   */
  protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOtpV, ImageView ivBackArrow, ImageView ivLogo, LinearLayout llmain,
      RalewayRegularTextView tvContinueV, RalewayRegularTextView tvResendV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtpV = etOtpV;
    this.ivBackArrow = ivBackArrow;
    this.ivLogo = ivLogo;
    this.llmain = llmain;
    this.tvContinueV = tvContinueV;
    this.tvResendV = tvResendV;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library as is, so attaching and the choice of returned root
    // are left to it.
    return ViewDataBinding.<OtpVerificationBinding>inflateInternal(inflater, R.layout.otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OtpVerificationBinding>inflateInternal(inflater, R.layout.otp_verification, null, false, component);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from otp_verification. The layout id is passed so the library
    // can pick the binding class that matches it.
    return (OtpVerificationBinding)bind(component, view, R.layout.otp_verification);
  }
}
