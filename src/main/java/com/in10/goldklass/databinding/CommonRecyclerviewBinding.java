/*
 * Abstract data-binding class for the common_recyclerview layout. It exposes a bottom text view,
 * two recycler views (rvData and rvGridData) and an error text view as final fields. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.common_recyclerview. The bind
 * overloads wrap a view that already exists, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the four views and passes
 * them in through the protected constructor, which fixes their order.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvGridData;

  @NonNull
  public final RalewayRegularTextView tvError;

  /**
   * Parameters arrive in field order, which need not match the order the subclass stores them in
   * its bindings array.
   */
  protected CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomView, RecyclerView rvData, RecyclerView rvGridData,
      RalewayRegularTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.rvData = rvData;
    this.rvGridData = rvGridData;
    this.tvError = tvError;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated view pick up layout params from that parent; attachToRoot
    // then decides whether the view is also added as the parent's child.
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root.
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, null, false, component);
  }

  public static CommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_recyclerview; the base bind only returns
    // a ViewDataBinding.
    return (CommonRecyclerviewBinding)bind(component, view, R.layout.common_recyclerview);
  }
}
