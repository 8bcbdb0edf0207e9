/*
 * Binds the spinner_languages_dropdown layout, which is one RalewayRegularTextView serving as both
 * root and text1. The inflate overloads inflate without attaching, optionally add the view to
 * parent, then call bind, which only null-checks and casts the view.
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

public final class SpinnerLanguagesDropdownBinding implements ViewBinding {
  @NonNull
  private final RalewayRegularTextView rootView;

  @NonNull
  public final RalewayRegularTextView text1;

  private SpinnerLanguagesDropdownBinding(@NonNull RalewayRegularTextView rootView,
      @NonNull RalewayRegularTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RalewayRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLanguagesDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLanguagesDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the inflated text view itself is returned and passed to
    // bind, never the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_languages_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLanguagesDropdownBinding bind(@NonNull View rootView) {
    // Guards the cast below: a null would otherwise pass the cast and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the cast fails with ClassCastException if the root is another view
    // type.
    RalewayRegularTextView text1 = (RalewayRegularTextView) rootView;

    return new SpinnerLanguagesDropdownBinding((RalewayRegularTextView) rootView, text1);
  }
}
