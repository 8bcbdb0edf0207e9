/*
 * Holds the three Raleway text views of activity_response_action and offers static factories that
 * inflate the layout or wrap a view already inflated from it. Every factory ends in
 * inflateInternal or the base bind with R.layout.activity_response_action. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them in through the protected constructor.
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
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Data-binding base for activity_response_action: the three texts ResponseAction fills after a
 * payment.
 */
public abstract class ActivityResponseActionBinding extends ViewDataBinding {
  /**
   * Body text view, id response_content.
   */
  @NonNull
  public final RalewayRegularTextView responseContent;

  /**
   * Title text view, id response_title.
   */
  @NonNull
  public final RalewayBoldTextView responseTitle;

  /**
   * Text view with id tvRedirectHome; no listener is set on it here.
   */
  @NonNull
  public final RalewaySemiBoldTextView tvRedirectHome;

  /**
   * The parameters follow alphabetical field order, not layout order, so the subclass passes slots
   * 2, 1 and 3 into them.
   */
  protected ActivityResponseActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RalewayRegularTextView responseContent,
      RalewayBoldTextView responseTitle, RalewaySemiBoldTextView tvRedirectHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responseContent = responseContent;
    this.responseTitle = responseTitle;
    this.tvRedirectHome = tvRedirectHome;
  }

  @NonNull
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityResponseActionBinding>inflateInternal(inflater, R.layout.activity_response_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller adds the root, for example with setContentView.
    return ViewDataBinding.<ActivityResponseActionBinding>inflateInternal(inflater, R.layout.activity_response_action, null, false, component);
  }

  @NonNull
  public static ActivityResponseActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResponseActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_response_action.
    return (ActivityResponseActionBinding)bind(component, view, R.layout.activity_response_action);
  }
}
