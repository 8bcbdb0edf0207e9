/*
 * Holds typed references to the views of the recycler_interest_list layout: a LinearLayout root
 * with an ImageView, an inner LinearLayout and a RalewayRegularTextView. Callers get one from
 * inflate, which inflates and then delegates to bind, or from bind on a view they already have.
 * bind resolves every child before constructing the object, so a returned binding always has all
 * three fields set.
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
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * The VIEW binding class for the recycler_interest_list layout.
 * */
public final class RecyclerInterestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightTick;

  /**
   * An inner LinearLayout found by the id ll_select; it is a separate view from the root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RalewayRegularTextView tvInterest;

  private RecyclerInterestListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightTick, @NonNull LinearLayout llSelect,
      @NonNull RalewayRegularTextView tvInterest) {
    this.rootView = rootView;
    this.ivRightTick = ivRightTick;
    this.llSelect = llSelect;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout's own root rather than the parent, which bind relies on when it casts
    // it.
    View root = inflater.inflate(R.layout.recycler_interest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerInterestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The layout ids use underscores (iv_RightTick, ll_select, tv_interest) while the fields are
      // camel case, so a renamed id in the layout must be changed here. An absent one yields, for
      // example, the message Missing required view with ID: <package>:id/ll_select.
      id = R.id.iv_RightTick;
      ImageView ivRightTick = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTick == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      RalewayRegularTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      return new RecyclerInterestListBinding((LinearLayout) rootView, ivRightTick, llSelect,
          tvInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
