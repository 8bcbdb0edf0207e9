/*
 * Binds the fragment_search layout and exposes eleven views as final fields, which the constructor
 * fills once. The fields are the text input with autocomplete, four image views, a progress bar,
 * an inner LinearLayout, two RecyclerViews and two text views. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to inflateInternal. bind wraps an existing view by the same id.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Data-binding base for fragment_search: the search bar, the trending label, the content-type and
 * result lists, and the progress bar shown while the first results load.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView shows suggestions only once an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView actvSearch;

  @NonNull
  public final ImageView backarow;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMicIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ProgressBar pbContent;

  /**
   * This is not the root view; it fills slot 1 inside the FrameLayout root that the implementation
   * class keeps privately.
   */
  @NonNull
  public final LinearLayout rootLyt;

  @NonNull
  public final RecyclerView rvContentTypeList;

  @NonNull
  public final RecyclerView rvSearchContentList;

  @NonNull
  public final RalewayRegularTextView tvClearSearch;

  @NonNull
  public final RalewaySemiBoldTextView tvTrendingSearches;

  /**
   * Parameters follow alphabetical field order. The implementation class maps each one to its
   * slot, for example actvSearch from slot 3 and backarow from slot 2.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvSearch, ImageView backarow, ImageView ivFilter, ImageView ivMicIcon,
      ImageView ivSearchIcon, ProgressBar pbContent, LinearLayout rootLyt,
      RecyclerView rvContentTypeList, RecyclerView rvSearchContentList,
      RalewayRegularTextView tvClearSearch, RalewaySemiBoldTextView tvTrendingSearches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSearch = actvSearch;
    this.backarow = backarow;
    this.ivFilter = ivFilter;
    this.ivMicIcon = ivMicIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.pbContent = pbContent;
    this.rootLyt = rootLyt;
    this.rvContentTypeList = rvContentTypeList;
    this.rvSearchContentList = rvSearchContentList;
    this.tvClearSearch = tvClearSearch;
    // Every field is final, so the views cannot be swapped after construction; a new layout needs
    // a new binding.
    this.tvTrendingSearches = tvTrendingSearches;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding is still what comes back.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are not applied until the view is added to
    // a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_search, because the library chooses the
    // binding class by that layout id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
