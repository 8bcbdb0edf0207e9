/*
 * Declares the midpage screen's binding type and the static factories for the fragment_gk_midpage
 * layout. It has seven view fields: the back button and its container, a progress bar, the root
 * layout, a list, a title and an error text. The factories differ only in how the parent, the
 * attach flag and the binding component are supplied. Each one ends in a library inflate or bind
 * call with that layout id, which creates the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class FragmentGkMidpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final RelativeLayout rootLyt;

  @NonNull
  public final RecyclerView rvMidpage;

  @NonNull
  public final RalewayRegularTextView title;

  @NonNull
  public final RalewayRegularTextView tvErrorVWL;

  /**
   * The concrete subclass passes the views it found in this parameter order. The root layout is
   * also one of the fields here, as rootLyt.
   */
  protected FragmentGkMidpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout backLyt, ProgressBar progressItem, RelativeLayout rootLyt,
      RecyclerView rvMidpage, RalewayRegularTextView title, RalewayRegularTextView tvErrorVWL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.progressItem = progressItem;
    this.rootLyt = rootLyt;
    this.rvMidpage = rvMidpage;
    this.title = title;
    this.tvErrorVWL = tvErrorVWL;
  }

  @NonNull
  public static FragmentGkMidpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument form lets a caller supply a different
    // component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGkMidpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGkMidpageBinding>inflateInternal(inflater, R.layout.fragment_gk_midpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGkMidpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGkMidpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so adding the root to a container is left
    // to the caller.
    return ViewDataBinding.<FragmentGkMidpageBinding>inflateInternal(inflater, R.layout.fragment_gk_midpage, null, false, component);
  }

  public static FragmentGkMidpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGkMidpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_gk_midpage, because that layout id
    // selects the binding class.
    return (FragmentGkMidpageBinding)bind(component, view, R.layout.fragment_gk_midpage);
  }
}
