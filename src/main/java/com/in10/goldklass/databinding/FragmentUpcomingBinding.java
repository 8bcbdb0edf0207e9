/*
 * Gives typed view access to the fragment_upcoming layout in data-binding form: three final fields
 * for a progress bar, a list and a header. A subclass constructor fills these fields. The
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads. Those call ViewDataBinding with the fragment_upcoming layout id and return the result
 * as this class.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbUpcoming;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final RalewayMediumTextView txtHeader;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The views are supplied by a
   * subclass that has already found them in the layout.
   */
  protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbUpcoming, RecyclerView rvUpcoming, RalewayMediumTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbUpcoming = pbUpcoming;
    this.rvUpcoming = rvUpcoming;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and bound, so the result carries this class's
    // three fields.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with the root and attach values fixed to null and false.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, null, false, component);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type for fragment_upcoming, so the result
    // is cast to this class.
    return (FragmentUpcomingBinding)bind(component, view, R.layout.fragment_upcoming);
  }
}
