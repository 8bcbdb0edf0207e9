/*
 * Declares typed view fields for the fragment_type_mainpage layout in data-binding form, together
 * with static inflate and bind entry points. The class is abstract: a subclass constructor fills
 * the fields with views it has already located. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. Those
 * deprecated overloads call ViewDataBinding, which produces the concrete binding for this layout
 * id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class FragmentTypeMainpageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ganreRecaycalView;

  @NonNull
  public final ImageView ivRbHome;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final RecyclerView rvMainPage;

  @NonNull
  public final RecyclerView rvPerP;

  @NonNull
  public final RecyclerView rvPerR;

  @NonNull
  public final RecyclerView rvPerW;

  @NonNull
  public final RalewayRegularTextView tvPerP;

  @NonNull
  public final RalewayRegularTextView tvPerR;

  @NonNull
  public final RalewayRegularTextView tvPerW;

  /**
   * Protected, so only a subclass that has mapped the layout's views supplies these arguments. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentTypeMainpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ganreRecaycalView, ImageView ivRbHome, LinearLayout llSuccess,
      ProgressBar progressBar, RecyclerView rvHomePage, RecyclerView rvMainPage,
      RecyclerView rvPerP, RecyclerView rvPerR, RecyclerView rvPerW, RalewayRegularTextView tvPerP,
      RalewayRegularTextView tvPerR, RalewayRegularTextView tvPerW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ganreRecaycalView = ganreRecaycalView;
    this.ivRbHome = ivRbHome;
    this.llSuccess = llSuccess;
    this.progressBar = progressBar;
    this.rvHomePage = rvHomePage;
    this.rvMainPage = rvMainPage;
    this.rvPerP = rvPerP;
    this.rvPerR = rvPerR;
    this.rvPerW = rvPerW;
    this.tvPerP = tvPerP;
    this.tvPerR = tvPerR;
    this.tvPerW = tvPerW;
  }

  @NonNull
  public static FragmentTypeMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so callers without a custom DataBindingComponent still
    // get whatever default DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_type_mainpage and binds it; the type parameter only fixes
    // the return type as this class.
    return ViewDataBinding.<FragmentTypeMainpageBinding>inflateInternal(inflater, R.layout.fragment_type_mainpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeMainpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload below always passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeMainpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeMainpageBinding>inflateInternal(inflater, R.layout.fragment_type_mainpage, null, false, component);
  }

  @NonNull
  public static FragmentTypeMainpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeMainpageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type for this layout id, hence the
    // cast to this class.
    return (FragmentTypeMainpageBinding)bind(component, view, R.layout.fragment_type_mainpage);
  }
}
