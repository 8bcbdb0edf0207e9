/*
 * Wraps the plan_feature layout, a LinearLayout root holding one required ImageView. inflate
 * creates the tree, optionally adds it to a parent, and hands it to bind. bind fails with the
 * missing id's resource name if the image view is absent.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class PlanFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanFeature;

  private PlanFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlanFeature) {
    this.rootView = rootView;
    this.ivPlanFeature = ivPlanFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; adding the root to it is left to the check
    // below.
    View root = inflater.inflate(R.layout.plan_feature, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPlanFeature;
      ImageView ivPlanFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanFeature == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PlanFeatureBinding((LinearLayout) rootView, ivPlanFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
