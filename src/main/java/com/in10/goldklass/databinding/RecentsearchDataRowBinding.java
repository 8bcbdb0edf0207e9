/*
 * Wraps the recentsearch_data_row layout, whose root is a RelativeLayout, so callers reach its two
 * child views through typed final fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by id and fails fast with a NullPointerException
 * naming the first id that is absent. Otherwise it builds the holder once, and the fields never
 * change afterwards.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class RecentsearchDataRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final RalewayRegularTextView tvRecentSearch;

  private RecentsearchDataRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTimer, @NonNull RalewayRegularTextView tvRecentSearch) {
    this.rootView = rootView;
    this.imgTimer = imgTimer;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsearchDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsearchDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent true with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.recentsearch_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsearchDataRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgTimer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      RalewayRegularTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new RecentsearchDataRowBinding((RelativeLayout) rootView, imgTimer, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
