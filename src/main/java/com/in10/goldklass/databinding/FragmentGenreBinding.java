/*
 * Holds direct references to the genre layout's root frame and its recycler view, found once by id
 * with no data binding or dirty tracking. inflate builds the view tree, and bind checks that the
 * required view exists.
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

public final class FragmentGenreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ganreRecaycalView;

  private FragmentGenreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ganreRecaycalView) {
    this.rootView = rootView;
    this.ganreRecaycalView = ganreRecaycalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a parent supplies only layout parameters and the
    // attach step is done by hand below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path, which reports the
    // missing id by its resource name.
    missingId: {
      id = R.id.ganreRecaycalView;
      RecyclerView ganreRecaycalView = ViewBindings.findChildViewById(rootView, id);
      if (ganreRecaycalView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other root type throws ClassCastException.
      return new FragmentGenreBinding((FrameLayout) rootView, ganreRecaycalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
