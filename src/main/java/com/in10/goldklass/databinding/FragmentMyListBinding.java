/*
 * Binds the fragment_my_list layout and exposes its txtNoData view as a final field that the
 * constructor fills once. The inflate overloads without a component take DataBindingUtil's default
 * component and pass it to the deprecated overloads, which hand the layout id to the library's
 * inflateInternal. bind wraps a view that was inflated elsewhere, and the library looks up the
 * implementation class by the same id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Data-binding base for fragment_my_list: the empty-list message CommonMyListFragment sets.
 */
public abstract class FragmentMyListBinding extends ViewDataBinding {
  /**
   * Annotated non-null, so the layout must contain the txt_no_data view. The implementation class
   * fills this field from slot 1.
   */
  @NonNull
  public final RalewayRegularTextView txtNoData;

  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewayRegularTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is final, so callers always reach the same view for the whole life of the
    // binding.
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, but the return value is still this
    // binding, not root.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a layout that maps to a different binding
    // class.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
