/*
 * Holds typed references to the settings screen: text rows, five check boxes, a SwitchCompat, and
 * the two included bindings for the header and the bottom sheet. Static factories inflate
 * activity_settings or wrap a view already inflated from it. Each factory ends in inflateInternal
 * or the base bind, and passes DataBindingUtil.getDefaultComponent() when no component is given.
 * The subclass finds the views and fills every final field through the protected constructor,
 * whose parameters run in alphabetical field order.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Data-binding base for activity_settings: the header, the language check boxes, the download and
 * account rows, and the shared bottom sheet, ilBottomsheet.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Text view with id btn_change_child_pin. Like the other btn rows, it is a plain text view here,
   * so any click handling is set by the caller.
   */
  @NonNull
  public final RalewayRegularTextView btnChangeChildPin;

  @NonNull
  public final RalewayRegularTextView btnChangePwd;

  /**
   * Unlike the other btn rows, this one is a semi-bold text view; txtDownloadQuality beside it is
   * regular.
   */
  @NonNull
  public final RalewaySemiBoldTextView btnDownloadQuality;

  @NonNull
  public final RalewayRegularTextView btnFaq;

  @NonNull
  public final RalewayRegularTextView btnPrivatePolicy;

  @NonNull
  public final RalewayRegularTextView btnSyncDevice;

  @NonNull
  public final RalewayRegularTextView btnTermCondition;

  /**
   * A SwitchCompat. Callers read and set its checked state; this binding never does.
   */
  @NonNull
  public final SwitchCompat btnWifiSwitch;

  /**
   * The three content boxes are separate views, so nothing in this class makes them mutually
   * exclusive or links All to the other two.
   */
  @NonNull
  public final AppCompatCheckBox chkboxContentAll;

  @NonNull
  public final AppCompatCheckBox chkboxContentEnglish;

  @NonNull
  public final AppCompatCheckBox chkboxContentHindi;

  /**
   * The two display boxes are likewise independent in this class.
   */
  @NonNull
  public final AppCompatCheckBox chkboxDisplayEnglish;

  @NonNull
  public final AppCompatCheckBox chkboxDisplayHindi;

  /**
   * ilBottomsheet is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonBottomsheetBinding ilBottomsheet;

  /**
   * ilHeader is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  /**
   * Regular text view with id txt_download_quality, next to btnDownloadQuality.
   */
  @NonNull
  public final RalewayRegularTextView txtDownloadQuality;

  /**
   * Stores sixteen references exactly as given. The subclass passes 2 for _localFieldCount, one
   * for each included binding.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewayRegularTextView btnChangeChildPin, RalewayRegularTextView btnChangePwd,
      RalewaySemiBoldTextView btnDownloadQuality, RalewayRegularTextView btnFaq,
      RalewayRegularTextView btnPrivatePolicy, RalewayRegularTextView btnSyncDevice,
      RalewayRegularTextView btnTermCondition, SwitchCompat btnWifiSwitch,
      AppCompatCheckBox chkboxContentAll, AppCompatCheckBox chkboxContentEnglish,
      AppCompatCheckBox chkboxContentHindi, AppCompatCheckBox chkboxDisplayEnglish,
      AppCompatCheckBox chkboxDisplayHindi, CommonBottomsheetBinding ilBottomsheet,
      CommonHeaderBinding ilHeader, RalewayRegularTextView txtDownloadQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeChildPin = btnChangeChildPin;
    this.btnChangePwd = btnChangePwd;
    this.btnDownloadQuality = btnDownloadQuality;
    this.btnFaq = btnFaq;
    this.btnPrivatePolicy = btnPrivatePolicy;
    this.btnSyncDevice = btnSyncDevice;
    this.btnTermCondition = btnTermCondition;
    this.btnWifiSwitch = btnWifiSwitch;
    this.chkboxContentAll = chkboxContentAll;
    this.chkboxContentEnglish = chkboxContentEnglish;
    this.chkboxContentHindi = chkboxContentHindi;
    this.chkboxDisplayEnglish = chkboxDisplayEnglish;
    this.chkboxDisplayHindi = chkboxDisplayHindi;
    this.ilBottomsheet = ilBottomsheet;
    this.ilHeader = ilHeader;
    this.txtDownloadQuality = txtDownloadQuality;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, for setContentView or for adding the root by hand.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
