/*
 * Holds the login screen's three buttons and the included bottom-sheet binding, each set once by
 * the constructor. It also offers static entry points that inflate activity_login or bind a view
 * of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call inflateInternal or bind with R.layout.activity_login.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Data-binding base for activity_login: the three entry buttons and the login bottom sheet,
 * bsLogin, which LoginActivity drives through BottomSheetBehavior.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * bsLogin is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonBottomsheetBinding bsLogin;

  /**
   * btnLogin, btnSignup and btnSkip are views of the inflated layout. The subclass supplies them
   * from slots 2, 3 and 4.
   */
  @NonNull
  public final RalewayBoldTextView btnLogin;

  @NonNull
  public final RalewayBoldTextView btnSignup;

  @NonNull
  public final RalewayRegularTextView btnSkip;

  /**
   * Parameters come in alphabetical field order. The subclass must pass each cast view in this
   * order, whatever its slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBottomsheetBinding bsLogin, RalewayBoldTextView btnLogin, RalewayBoldTextView btnSignup,
      RalewayRegularTextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsLogin = bsLogin;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.btnSkip = btnSkip;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. attachToRoot true adds the inflated view
    // to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
