/*
 * Turns the common_gradient_button layout into a binding object, either by inflating the layout or
 * by wrapping a view that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the deprecated overload that takes one.
 * That overload hands the layout id to the library, which picks the matching implementation class.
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

/**
 * Data-binding base for common_gradient_button. No code reads a view of it, so it has no fields.
 */
public abstract class CommonGradientButtonBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the library tracks; the implementation
   * class passes 0 because the layout has no variables.
   */
  protected CommonGradientButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonGradientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGradientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CommonGradientButtonBinding>inflateInternal(inflater, R.layout.common_gradient_button, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGradientButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonGradientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<CommonGradientButtonBinding>inflateInternal(inflater, R.layout.common_gradient_button, null, false, component);
  }

  @NonNull
  public static CommonGradientButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonGradientButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from common_gradient_button, because the library
    // chooses the binding class by that layout id.
    return (CommonGradientButtonBinding)bind(component, view, R.layout.common_gradient_button);
  }
}
