/*
 * Gives typed access to the views of the R.layout.activity_contact_us layout: email, mobile and
 * description text fields, country and subject spinners, a submit text view, five social icons and
 * an included header. The abstract class holds each view reference in a final field, and its
 * constructor sets each field once. Its static inflate and bind methods create an instance, or
 * look one up, through the AndroidX data binding library. Every overload ends in inflateInternal
 * or bind with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final AppCompatEditText email;

  /**
   * ilHeader is a nested binding for the included header layout, not a single view, so the
   * header's own views are reached through it; the subclass keeps it in step with this binding.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final AppCompatImageView ivFb;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedin;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final AppCompatEditText mobile;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final RalewayRegularTextView submit;

  @NonNull
  public final RalewayBoldTextView tvEmailCU;

  @NonNull
  public final RalewaySemiBoldTextView txtHaveQueryFeedback;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding and tells it how many observed fields this binding watches: the subclass
   * passes 1, for the header.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText description, AppCompatEditText email, CommonHeaderBinding ilHeader,
      AppCompatImageView ivFb, AppCompatImageView ivInstagram, AppCompatImageView ivLinkedin,
      AppCompatImageView ivTwitter, AppCompatImageView ivYoutube, AppCompatEditText mobile,
      Spinner spCountry, Spinner subjectSpinner, RalewayRegularTextView submit,
      RalewayBoldTextView tvEmailCU, RalewaySemiBoldTextView txtHaveQueryFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.email = email;
    this.ilHeader = ilHeader;
    this.ivFb = ivFb;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.mobile = mobile;
    this.spCountry = spCountry;
    this.subjectSpinner = subjectSpinner;
    this.submit = submit;
    this.tvEmailCU = tvEmailCU;
    this.txtHaveQueryFeedback = txtHaveQueryFeedback;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the library's
   * generic lookup result is cast to this type.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
