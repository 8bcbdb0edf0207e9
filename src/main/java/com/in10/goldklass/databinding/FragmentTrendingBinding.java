/*
 * Gives typed, non-null references to the views of the fragment_trending layout, so callers do not
 * need to look each view up by id. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and pass the root to bind. bind looks up each required child by id in a fixed
 * order. It either builds an instance holding all of them or throws on the first one that is
 * absent. Every field is final and set once by the private constructor, so an instance holds the
 * view objects found when bind ran.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Holds the root LinearLayout plus eleven child views, and getRoot returns that root to meet the
 * ViewBinding contract.
 */
public final class FragmentTrendingBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final RelativeLayout rlGenre;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvTrendingList;

  @NonNull
  public final RecyclerView rvTrendingfilter;

  @NonNull
  public final RalewayRegularTextView tvCount;

  @NonNull
  public final RalewayRegularTextView tvSearchResult;

  @NonNull
  public final RalewayRegularTextView tvSearchText;

  @NonNull
  public final RalewayRegularTextView tvSearchlabel;

  @NonNull
  public final RalewayRegularTextView tvlabel;

  /**
   * Private, so instances come only from bind, which passes a view it has found for every
   * parameter.
   */
  private FragmentTrendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLyt, @NonNull RelativeLayout rlGenre,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvTrendingList,
      @NonNull RecyclerView rvTrendingfilter, @NonNull RalewayRegularTextView tvCount,
      @NonNull RalewayRegularTextView tvSearchResult, @NonNull RalewayRegularTextView tvSearchText,
      @NonNull RalewayRegularTextView tvSearchlabel, @NonNull RalewayRegularTextView tvlabel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.rlGenre = rlGenre;
    this.rlSearch = rlSearch;
    this.rvTrendingList = rvTrendingList;
    this.rvTrendingfilter = rvTrendingfilter;
    this.tvCount = tvCount;
    this.tvSearchResult = tvSearchResult;
    this.tvSearchText = tvSearchText;
    this.tvSearchlabel = tvSearchlabel;
    this.tvlabel = tvlabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. Attaching is done by addView
    // below, so root stays the layout's own top view. Inflating with attach set to true would
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so the break carries the right resource. For example,
    // if backBtn and backLyt are found but rlGenre is absent, id still holds R.id.rlGenre when the
    // block exits, and the exception names rlGenre.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backLyt;
      LinearLayout backLyt = ViewBindings.findChildViewById(rootView, id);
      if (backLyt == null) {
        break missingId;
      }

      id = R.id.rlGenre;
      RelativeLayout rlGenre = ViewBindings.findChildViewById(rootView, id);
      if (rlGenre == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvTrendingList;
      RecyclerView rvTrendingList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingList == null) {
        break missingId;
      }

      id = R.id.rvTrendingfilter;
      RecyclerView rvTrendingfilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingfilter == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RalewayRegularTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      RalewayRegularTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      RalewayRegularTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvSearchlabel;
      RalewayRegularTextView tvSearchlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchlabel == null) {
        break missingId;
      }

      id = R.id.tvlabel;
      RalewayRegularTextView tvlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvlabel == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException after all eleven children have been found.
      return new FragmentTrendingBinding((LinearLayout) rootView, backBtn, backLyt, rlGenre,
          rlSearch, rvTrendingList, rvTrendingfilter, tvCount, tvSearchResult, tvSearchText,
          tvSearchlabel, tvlabel);
    }
    // Reached only after a break. getResourceName turns the numeric id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
