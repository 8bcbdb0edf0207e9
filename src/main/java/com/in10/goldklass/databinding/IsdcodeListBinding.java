/*
 * Wraps the isdcode_list layout, a LinearLayout root holding the single text view tvItemSpinner.
 * inflate creates the tree and passes it to bind, which finds that view and throws if it is
 * absent.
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

public final class IsdcodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RalewayRegularTextView tvItemSpinner;

  private IsdcodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RalewayRegularTextView tvItemSpinner) {
    this.rootView = rootView;
    this.tvItemSpinner = tvItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsdcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsdcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the layout's own root. A null parent
    // with attachToParent set to true makes addView throw.
    View root = inflater.inflate(R.layout.isdcode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsdcodeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required view, a break here can only report R.id.tvItemSpinner.
    missingId: {
      id = R.id.tvItemSpinner;
      RalewayRegularTextView tvItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpinner == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new IsdcodeListBinding((LinearLayout) rootView, tvItemSpinner);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
