/*
 * Abstract data-binding base for frag_kid_search with eight views: an AutoCompleteTextView, four
 * ImageViews, a RelativeLayout container, two RecyclerViews and a RalewayRegularTextView. Every
 * inflate and bind overload reaches ViewDataBinding's inflateInternal or its static bind, called
 * with R.layout.frag_kid_search. Overloads without a component use DataBindingUtil's default
 * component. The fields are final and are filled once by the implementation through the protected
 * constructor.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public abstract class FragKidSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvSearch;

  @NonNull
  public final ImageView backarow;

  @NonNull
  public final ImageView ivMicSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvColumnSearch;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RalewayRegularTextView tvClearSearch;

  protected FragKidSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvSearch, ImageView backarow, ImageView ivMicSearch,
      ImageView ivSearch, RelativeLayout rlSearch, RecyclerView rvColumnSearch,
      RecyclerView rvRecentSearch, RalewayRegularTextView tvClearSearch) {
    // The local field count goes to ViewDataBinding for observable-field tracking. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSearch = actvSearch;
    this.backarow = backarow;
    this.ivMicSearch = ivMicSearch;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rvColumnSearch = rvColumnSearch;
    this.rvRecentSearch = rvRecentSearch;
    this.tvClearSearch = tvClearSearch;
  }

  @NonNull
  public static FragKidSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKidSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_kid_search and binds the result. With attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragKidSearchBinding>inflateInternal(inflater, R.layout.frag_kid_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragKidSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKidSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no container, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragKidSearchBinding>inflateInternal(inflater, R.layout.frag_kid_search, null, false, component);
  }

  public static FragKidSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragKidSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the layout ID, and the cast assumes view is the root of a
    // frag_kid_search layout.
    return (FragKidSearchBinding)bind(component, view, R.layout.frag_kid_search);
  }
}
