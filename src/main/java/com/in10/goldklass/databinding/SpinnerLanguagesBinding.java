/*
 * Binds the spinner_languages layout, whose root is a single RalewayRegularTextView, so rootView
 * and text1 are the same object. Inflating never attaches directly; the view is added to parent
 * afterwards if asked. bind does no child lookup, so it cannot report a missing id.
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

public final class SpinnerLanguagesBinding implements ViewBinding {
  @NonNull
  private final RalewayRegularTextView rootView;

  @NonNull
  public final RalewayRegularTextView text1;

  private SpinnerLanguagesBinding(@NonNull RalewayRegularTextView rootView,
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
  public static SpinnerLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLanguagesBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds, so without it a null view would
    // give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RalewayRegularTextView. After the cast, text1
    // and rootView refer to the same view.
    RalewayRegularTextView text1 = (RalewayRegularTextView) rootView;

    return new SpinnerLanguagesBinding((RalewayRegularTextView) rootView, text1);
  }
}
