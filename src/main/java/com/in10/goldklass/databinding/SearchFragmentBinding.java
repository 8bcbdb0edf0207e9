/*
 * Binds the search_fragment layout, a FrameLayout root with one required RecyclerView. Inflation
 * is done detached with optional attachment, followed by bind, which either returns the binding or
 * throws naming the missing list view.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this binding exposes. The field name matches the layout ID exactly as written
   * there.
   */
  @NonNull
  public final RecyclerView ivRecaycalView;

  private SearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ivRecaycalView) {
    this.rootView = rootView;
    this.ivRecaycalView = ivRecaycalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.ivRecaycalView;
      RecyclerView ivRecaycalView = ViewBindings.findChildViewById(rootView, id);
      if (ivRecaycalView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Any other root type throws ClassCastException.
      return new SearchFragmentBinding((FrameLayout) rootView, ivRecaycalView);
    }
    // With only one required child, this message can only name ivRecaycalView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
