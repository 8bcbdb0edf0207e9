/*
 * Declares the typed views of the language-preference layout on the data-binding base class:
 * containers, three RecyclerViews, several text views and two plain views. The concrete subclass
 * locates the views and passes them to the protected constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.language_preference, and the bind overloads go
 * through the library's bind with that layout ID. The non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class LanguagePreferenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseInterest;

  @NonNull
  public final LinearLayout llContentlanguage;

  @NonNull
  public final LinearLayout llDisplaylanguage;

  @NonNull
  public final RecyclerView rvContlanguage;

  @NonNull
  public final RecyclerView rvDispLanguageGrid;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final RalewayRegularTextView tvChooseInterest;

  @NonNull
  public final RalewayRegularTextView tvContentlanguage;

  @NonNull
  public final RalewayRegularTextView tvDisplaylanguage;

  @NonNull
  public final RalewayRegularTextView tvHeader;

  @NonNull
  public final RalewayRegularTextView tvNextInt;

  @NonNull
  public final RalewayRegularTextView tvSkipInt;

  /**
   * vwFirstCircle and vwSecondCircle are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View vwFirstCircle;

  @NonNull
  public final View vwSecondCircle;

  /**
   * Receives every child view already located by the subclass. The fields are final, so a binding
   * always refers to the views of the one root it was built from.
   */
  protected LanguagePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChooseInterest, LinearLayout llContentlanguage,
      LinearLayout llDisplaylanguage, RecyclerView rvContlanguage,
      RecyclerView rvDispLanguageGrid, RecyclerView rvInterest,
      RalewayRegularTextView tvChooseInterest, RalewayRegularTextView tvContentlanguage,
      RalewayRegularTextView tvDisplaylanguage, RalewayRegularTextView tvHeader,
      RalewayRegularTextView tvNextInt, RalewayRegularTextView tvSkipInt, View vwFirstCircle,
      View vwSecondCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseInterest = llChooseInterest;
    this.llContentlanguage = llContentlanguage;
    this.llDisplaylanguage = llDisplaylanguage;
    this.rvContlanguage = rvContlanguage;
    this.rvDispLanguageGrid = rvDispLanguageGrid;
    this.rvInterest = rvInterest;
    this.tvChooseInterest = tvChooseInterest;
    this.tvContentlanguage = tvContentlanguage;
    this.tvDisplaylanguage = tvDisplaylanguage;
    this.tvHeader = tvHeader;
    this.tvNextInt = tvNextInt;
    this.tvSkipInt = tvSkipInt;
    this.vwFirstCircle = vwFirstCircle;
    this.vwSecondCircle = vwSecondCircle;
  }

  @NonNull
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, giving the same result as calling the deprecated overload with
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToParent is true and
    // returns the binding created for it.
    return ViewDataBinding.<LanguagePreferenceBinding>inflateInternal(inflater, R.layout.language_preference, parent, attachToParent, component);
  }

  @NonNull
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached until the caller adds it.
    return ViewDataBinding.<LanguagePreferenceBinding>inflateInternal(inflater, R.layout.language_preference, null, false, component);
  }

  public static LanguagePreferenceBinding bind(@NonNull View view) {
    // Binds an existing view, such as one inflated elsewhere from the same layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LanguagePreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout ID, and the result is cast to this abstract
    // type.
    return (LanguagePreferenceBinding)bind(component, view, R.layout.language_preference);
  }
}
