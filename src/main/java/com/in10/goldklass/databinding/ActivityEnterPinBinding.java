/*
 * Gives typed access to the views of R.layout.activity_enter_pin: four PIN entry fields inside the
 * llPin row, a verify text view, enter-PIN and switch-profile text, and an included header exposed
 * as its own binding. The constructor sets each final field once. The static inflate and bind
 * overloads create an instance, or look one up, through the AndroidX data binding library, and
 * those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

public abstract class ActivityEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final RalewayBoldTextView btnVerify;

  /**
   * The fields are declared alphabetically, so edtPinFour comes before edtPinOne; code that treats
   * them as a sequence must put them in order One, Two, Three, Four itself.
   */
  @NonNull
  public final AppCompatEditText edtPinFour;

  @NonNull
  public final AppCompatEditText edtPinOne;

  @NonNull
  public final AppCompatEditText edtPinThree;

  @NonNull
  public final AppCompatEditText edtPinTwo;

  /**
   * A nested binding for the included header layout; its views are reached through it.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final RalewayBoldTextView txtEnterPin;

  @NonNull
  public final RalewayBoldTextView txtSwitchProfile;

  /**
   * Each view argument is stored unchanged; _localFieldCount goes straight to ViewDataBinding,
   * which sizes its observer slots from it.
   */
  protected ActivityEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewayBoldTextView btnVerify, AppCompatEditText edtPinFour, AppCompatEditText edtPinOne,
      AppCompatEditText edtPinThree, AppCompatEditText edtPinTwo, CommonHeaderBinding ilHeader,
      LinearLayout llPin, RalewayBoldTextView txtEnterPin, RalewayBoldTextView txtSwitchProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtPinFour = edtPinFour;
    this.edtPinOne = edtPinOne;
    this.edtPinThree = edtPinThree;
    this.edtPinTwo = edtPinTwo;
    this.ilHeader = ilHeader;
    this.llPin = llPin;
    this.txtEnterPin = txtEnterPin;
    this.txtSwitchProfile = txtSwitchProfile;
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root when attachToRoot is true; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, null, false, component);
  }

  public static ActivityEnterPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnterPinBinding)bind(component, view, R.layout.activity_enter_pin);
  }
}
