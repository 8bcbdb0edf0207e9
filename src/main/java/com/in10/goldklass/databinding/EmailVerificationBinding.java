package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Abstract binding for the email_verification layout. It exposes only the four views that carry
 * ids.
 */
public abstract class EmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RalewayRegularTextView tvContinueV;

  @NonNull
  public final RalewayRegularTextView tvResendV;

  /**
   * _localFieldCount is the number of observable fields the binding watches. This layout's
   * implementation passes 0.
   */
  protected EmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackArrow, ImageView ivLogo, RalewayRegularTextView tvContinueV,
      RalewayRegularTextView tvResendV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivLogo = ivLogo;
    this.tvContinueV = tvContinueV;
    this.tvResendV = tvResendV;
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but always uses the default component set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data-binding generated binding classes.
   *
   * @deprecated The runtime DataBindingComponent is used automatically when using {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationBinding>inflateInternal(inflater, R.layout.email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data-binding generated binding classes.
   *
   * @deprecated The runtime DataBindingComponent is used automatically when using {@link
   * #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parentless overload above.
    return ViewDataBinding.<EmailVerificationBinding>inflateInternal(inflater, R.layout.email_verification, null, false, component);
  }

  public static EmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for data-binding generated binding classes.
   *
   * @deprecated The runtime DataBindingComponent is used automatically when using {@link
   * #bind(View)}.
   */
  @Deprecated
  public static EmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, so the result is cast to this
    // layout's binding type.
    return (EmailVerificationBinding)bind(component, view, R.layout.email_verification);
  }
}
