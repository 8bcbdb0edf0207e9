/*
 * Declares the data-binding base type for the item_display_language layout, exposing its
 * AppCompatImageView and RalewayRegularTextView as final fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_display_language. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ItemDisplayLanguageBindingImpl extends this class and supplies the field values through the
 * constructor.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class ItemDisplayLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbLanguages;

  @NonNull
  public final RalewayRegularTextView tvLangaugeName;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding. The two views
   * are stored only after that superclass setup.
   */
  protected ItemDisplayLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbLanguages, RalewayRegularTextView tvLangaugeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLanguages = cbLanguages;
    this.tvLangaugeName = tvLangaugeName;
  }

  @NonNull
  public static ItemDisplayLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToParent is passed directly to inflateInternal rather
    // than handled with addView.
    return ViewDataBinding.<ItemDisplayLanguageBinding>inflateInternal(inflater, R.layout.item_display_language, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDisplayLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisplayLanguageBinding>inflateInternal(inflater, R.layout.item_display_language, null, false, component);
  }

  @NonNull
  public static ItemDisplayLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being an
    // ItemDisplayLanguageBinding. Otherwise it throws ClassCastException.
    return (ItemDisplayLanguageBinding)bind(component, view, R.layout.item_display_language);
  }
}
