/*
 * Holds typed references to the device sync screen: a regenerate button, a phone and TV image, the
 * code text, a text about using a PIN and the included header binding. Its static inflate and bind
 * overloads default the binding component and pass R.layout.activity_sync_device to
 * ViewDataBinding's inflateInternal or bind.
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
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public abstract class ActivitySyncDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RalewaySemiBoldTextView btnRegenerate;

  /**
   * A nested binding for the included header, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final AppCompatImageView ivPhoneTv;

  @NonNull
  public final RalewayMediumTextView txtCode;

  @NonNull
  public final RalewayMediumTextView txtUsePin;

  /**
   * Arguments are stored by position, so a subclass must pass them in this order.
   */
  protected ActivitySyncDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewaySemiBoldTextView btnRegenerate, CommonHeaderBinding ilHeader,
      AppCompatImageView ivPhoneTv, RalewayMediumTextView txtCode, RalewayMediumTextView txtUsePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegenerate = btnRegenerate;
    this.ilHeader = ilHeader;
    this.ivPhoneTv = ivPhoneTv;
    this.txtCode = txtCode;
    this.txtUsePin = txtUsePin;
  }

  @NonNull
  public static ActivitySyncDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to the given parent.
    return ViewDataBinding.<ActivitySyncDeviceBinding>inflateInternal(inflater, R.layout.activity_sync_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivitySyncDeviceBinding>inflateInternal(inflater, R.layout.activity_sync_device, null, false, component);
  }

  public static ActivitySyncDeviceBinding bind(@NonNull View view) {
    // The view must be the root of a sync device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (ActivitySyncDeviceBinding) bind(component, view, R.layout.activity_sync_device);
  }
}
