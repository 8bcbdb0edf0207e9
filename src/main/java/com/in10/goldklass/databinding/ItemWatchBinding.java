/*
 * Declares the typed view fields of the watch-item layout on the data-binding base class and
 * leaves the binding work to a concrete subclass. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_watch. The bind overloads hand the view to
 * the library's bind by that layout ID, which supplies the concrete instance. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() as the component. The protected
 * constructor sets each field once, and none is reassigned.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class ItemWatchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLyt;

  @NonNull
  public final ImageView ivBannerAnyW;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPopupW;

  @NonNull
  public final ImageView ivPremW;

  @NonNull
  public final LinearLayout llEduccationTreyW;

  @NonNull
  public final ProgressBar prDuration;

  @NonNull
  public final RelativeLayout rlWatchAnyW;

  @NonNull
  public final RalewayRegularTextView tvSubjectTitleW;

  @NonNull
  public final RalewayRegularTextView tvSubjectW;

  @NonNull
  public final RalewayBoldTextView tvTypeAnyW;

  @NonNull
  public final RalewayRegularTextView tvlessonW;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   * Subclasses pass it through unchanged, together with the child views they have already located.
   */
  protected ItemWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLyt, ImageView ivBannerAnyW, AppCompatImageView ivInfo,
      ImageView ivNumber, ImageView ivPlay, ImageView ivPopupW, ImageView ivPremW,
      LinearLayout llEduccationTreyW, ProgressBar prDuration, RelativeLayout rlWatchAnyW,
      RalewayRegularTextView tvSubjectTitleW, RalewayRegularTextView tvSubjectW,
      RalewayBoldTextView tvTypeAnyW, RalewayRegularTextView tvlessonW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLyt = bottomLyt;
    this.ivBannerAnyW = ivBannerAnyW;
    this.ivInfo = ivInfo;
    this.ivNumber = ivNumber;
    this.ivPlay = ivPlay;
    this.ivPopupW = ivPopupW;
    this.ivPremW = ivPremW;
    this.llEduccationTreyW = llEduccationTreyW;
    this.prDuration = prDuration;
    this.rlWatchAnyW = rlWatchAnyW;
    this.tvSubjectTitleW = tvSubjectTitleW;
    this.tvSubjectW = tvSubjectW;
    this.tvTypeAnyW = tvTypeAnyW;
    this.tvlessonW = tvlessonW;
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so that callers without one get the same result as the
    // deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent only when attachToParent is true
    // and returns the binding created for it.
    return ViewDataBinding.<ItemWatchBinding>inflateInternal(inflater, R.layout.item_watch, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params from a container, and the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachment leave the returned root detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemWatchBinding>inflateInternal(inflater, R.layout.item_watch, null, false, component);
  }

  public static ItemWatchBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout ID, and the result is cast to this abstract
    // type.
    return (ItemWatchBinding)bind(component, view, R.layout.item_watch);
  }
}
