/*
 * Declares the download list screen's binding type: two view fields for the list and the
 * empty-state text, plus static factories that inflate or attach the fragment_download_list
 * layout. Every inflate and bind overload ends in a library call with that layout id. Each one
 * uses the default binding component unless a component is given. The concrete object comes from
 * the library's mapping from layout to binding class.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final RalewayRegularTextView txtNoData;

  /**
   * Called by the concrete subclass after it has looked up the views. The fields are assigned once
   * here and are final.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloadList, RalewayRegularTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloadList = rvDownloadList;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this form behave like the four-argument one with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root gets no layout parameters from a
    // container. Adding it to one is left to the caller.
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  public static FragmentDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_download_list, because the library
    // picks the binding class by that layout id.
    return (FragmentDownloadListBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
