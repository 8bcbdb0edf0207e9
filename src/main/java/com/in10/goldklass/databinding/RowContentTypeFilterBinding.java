/*
 * Binds the row_content_type_filter layout with the same shape as RowContentTypeBinding, except
 * that the name view is typed as a plain TextView. inflate feeds the detached root to bind. bind
 * casts the root to ConstraintLayout for both rootView and llRoot and looks up the single child.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

/**
 * The VIEW binding class for the row_content_type_filter layout.
 * */
public final class RowContentTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Typed as TextView, so the layout may use any TextView subclass under this id.
   */
  @NonNull
  public final TextView name;

  private RowContentTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull TextView name) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_content_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentTypeFilterBinding bind(@NonNull View rootView) {
    // The root view itself is llRoot; only the name view has to be looked up.
    int id;
    missingId: {
      // The root is reused as llRoot without a lookup; a root of another type throws
      // ClassCastException here, before the name check.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RowContentTypeFilterBinding((ConstraintLayout) rootView, llRoot, name);
    }
    // name is the only lookup, so id is always R.id.name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
