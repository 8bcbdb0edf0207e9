/*
 * View binding for the country_list layout, whose LinearLayout root holds one required text view,
 * tvCountrySpinner. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up the child by ID and throws if it is absent, so every instance that is constructed holds
 * non-null views.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class CountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RalewayRegularTextView tvCountrySpinner;

  private CountryListBinding(@NonNull LinearLayout rootView,
      @NonNull RalewayRegularTextView tvCountrySpinner) {
    this.rootView = rootView;
    this.tvCountrySpinner = tvCountrySpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attach stays false here and is handled by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // Returns null rather than throwing when the ID is not under rootView; the check below turns
    // that into an error.
    RalewayRegularTextView tvCountrySpinner = ViewBindings.findChildViewById(rootView, R.id.tvCountrySpinner);
    if (tvCountrySpinner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCountrySpinner);
      // The message carries the full resource name of tvCountrySpinner, which is easier to trace
      // than a raw integer ID.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new CountryListBinding((LinearLayout) rootView, tvCountrySpinner);
  }
}
