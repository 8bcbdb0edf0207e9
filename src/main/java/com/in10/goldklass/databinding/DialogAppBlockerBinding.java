/*
 * Abstract data-binding class for the dialog_app_blocker layout that exposes a cancel image and a
 * poster image as final fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_blocker, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the two images and passes them through the protected constructor.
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

public abstract class DialogAppBlockerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgPoster;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed to ViewDataBinding as
   * given.
   */
  protected DialogAppBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCancel, AppCompatImageView imgPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgPoster = imgPoster;
  }

  @NonNull
  public static DialogAppBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot decides
    // whether the view is also added to that root.
    return ViewDataBinding.<DialogAppBlockerBinding>inflateInternal(inflater, R.layout.dialog_app_blocker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller has to place it, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogAppBlockerBinding>inflateInternal(inflater, R.layout.dialog_app_blocker, null, false, component);
  }

  public static DialogAppBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_app_blocker, since the base bind returns
    // a plain ViewDataBinding.
    return (DialogAppBlockerBinding)bind(component, view, R.layout.dialog_app_blocker);
  }
}
