/*
 * Gives typed access to the views of R.layout.activity_content_detail: a back button inside a back
 * row, a main FrameLayout container and an included bottom sheet, which is exposed as its own
 * binding. The constructor sets each final field once. The static inflate and bind overloads
 * create an instance, or look one up, through the AndroidX data binding library. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public abstract class ActivityContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  /**
   * A nested binding for the included common_bottomsheet layout; the sheet's own views are reached
   * through it.
   */
  @NonNull
  public final CommonBottomsheetBinding cdBottomsheet;

  @NonNull
  public final FrameLayout flMain;

  protected ActivityContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout backLyt, CommonBottomsheetBinding cdBottomsheet,
      FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.cdBottomsheet = cdBottomsheet;
    this.flMain = flMain;
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root, attachToRoot and this layout's id to inflateInternal and returns the binding it
    // builds for this layout.
    return ViewDataBinding.<ActivityContentDetailBinding>inflateInternal(inflater, R.layout.activity_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityContentDetailBinding>inflateInternal(inflater, R.layout.activity_content_detail, null, false, component);
  }

  public static ActivityContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContentDetailBinding)bind(component, view, R.layout.activity_content_detail);
  }
}
