/*
 * Gives typed access to the views of the frag_viewall layout through Android data binding. The
 * inflate overloads without a component look up the default DataBindingComponent and hand off to
 * the deprecated overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.frag_viewall. bind works the same way for a view that is already inflated. This
 * abstract class only stores the view references; the concrete subclass finds the views in the
 * layout and passes them to the constructor.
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

public abstract class FragViewallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RelativeLayout rootLyt;

  @NonNull
  public final RalewayRegularTextView title;

  @NonNull
  public final RalewayRegularTextView tvErrorVWL;

  /**
   * Called by the subclass with views already resolved from the layout; each one is stored once in
   * a final field, and _localFieldCount goes to the base class unchanged.
   */
  protected FragViewallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout backLyt, ProgressBar progressItem,
      RecyclerView recyclerViewAll, RelativeLayout rootLyt, RalewayRegularTextView title,
      RalewayRegularTextView tvErrorVWL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.progressItem = progressItem;
    this.recyclerViewAll = recyclerViewAll;
    this.rootLyt = rootLyt;
    this.title = title;
    this.tvErrorVWL = tvErrorVWL;
  }

  @NonNull
  public static FragViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on every call, so a component set later through
    // DataBindingUtil is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to frag_viewall, while root and attachToRoot are forwarded
    // exactly as the caller gave them.
    return ViewDataBinding.<FragViewallBinding>inflateInternal(inflater, R.layout.frag_viewall, root, attachToRoot, component);
  }

  @NonNull
  public static FragViewallBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach; that is the only difference from the
    // four-argument overload.
    return ViewDataBinding.<FragViewallBinding>inflateInternal(inflater, R.layout.frag_viewall, null, false, component);
  }

  @NonNull
  public static FragViewallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragViewallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to frag_viewall, and the result is cast to
    // this abstract type.
    return (FragViewallBinding)bind(component, view, R.layout.frag_viewall);
  }
}
