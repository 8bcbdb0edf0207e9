/*
 * Binds the video_quality_row layout, whose root is a single RalewayRegularTextView. It exposes no
 * child fields, only getRoot. The inflate overloads inflate without attaching, optionally add the
 * view to parent, and pass it to bind, which null-checks and casts it.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class VideoQualityRowBinding implements ViewBinding {
  @NonNull
  private final RalewayRegularTextView rootView;

  private VideoQualityRowBinding(@NonNull RalewayRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RalewayRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the row view itself is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_quality_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityRowBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let a null through and produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a view that is not a RalewayRegularTextView throws
    // ClassCastException here.
    return new VideoQualityRowBinding((RalewayRegularTextView) rootView);
  }
}
