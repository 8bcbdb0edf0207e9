/*
 * Declares the view references of item_new_menu, a logo image and a name label, on top of the
 * data-binding base class ViewDataBinding instead of plain ViewBinding. Each inflate and bind
 * overload either supplies the default binding component or forwards the caller's one to
 * ViewDataBinding. ViewDataBinding then builds the concrete binding for the layout id. The class
 * is abstract, so instances come only from those calls.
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

public abstract class ItemNewMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenuLogo;

  @NonNull
  public final RalewayRegularTextView tvMenuName;

  /**
   * ViewDataBinding uses _localFieldCount to size its storage for observed fields; the two views
   * are stored only after super returns.
   */
  protected ItemNewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenuLogo, RalewayRegularTextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuLogo = ivMenuLogo;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ItemNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set globally through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through, so the inflater
    // itself attaches the view when it is true.
    return ViewDataBinding.<ItemNewMenuBinding>inflateInternal(inflater, R.layout.item_new_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view unattached and without layout params
    // from a parent.
    return ViewDataBinding.<ItemNewMenuBinding>inflateInternal(inflater, R.layout.item_new_menu, null, false, component);
  }

  @NonNull
  public static ItemNewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type; the cast narrows it to this binding
    // for item_new_menu.
    return (ItemNewMenuBinding)bind(component, view, R.layout.item_new_menu);
  }
}
