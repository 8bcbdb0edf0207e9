/*
 * Gives typed access to frag_any_list, whose root is a RelativeLayout holding a RecyclerView and a
 * RalewayRegularTextView. Both inflate overloads inflate the layout detached, add the root to the
 * parent only when asked, then call bind. bind looks up the two children by ID and throws, naming
 * the first one it cannot find.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class FragAnyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAnyList;

  @NonNull
  public final RalewayRegularTextView tvErrorAnyL;

  private FragAnyListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvAnyList,
      @NonNull RalewayRegularTextView tvErrorAnyL) {
    this.rootView = rootView;
    this.rvAnyList = rvAnyList;
    this.tvErrorAnyL = tvErrorAnyL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAnyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return FragAnyListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragAnyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. Attaching is
    // done separately below, so the returned root is always the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.frag_any_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return FragAnyListBinding.bind(root);
  }

  @NonNull
  public static FragAnyListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // A null lookup leaves id naming the failing view and jumps past the constructor to the error
    // below.
    missingId: {
      id = R.id.rvAnyList;
      RecyclerView rvAnyList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnyList == null) {
        break missingId;
      }

      id = R.id.tvErrorAnyL;
      RalewayRegularTextView tvErrorAnyL = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnyL == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new FragAnyListBinding((RelativeLayout) rootView, rvAnyList, tvErrorAnyL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
