/*
 * Binds the item_column_any layout to typed fields. Its LinearLayout root has nine required
 * descendants: three RelativeLayouts, three ImageViews, a RecyclerView and two text views. inflate
 * creates the tree and hands its root to bind. bind looks up each child in declaration order and,
 * once all are found, passes them with the cast root to the private constructor. If any child is
 * absent, no binding is made and the NullPointerException names the first missing id. Fields are
 * final and set once, so the binding stays tied to the view tree it was built from.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ItemColumnAnyBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clParent2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpotlightBg;

  @NonNull
  public final ImageView ivSpotlightHeader;

  @NonNull
  public final RelativeLayout rlHeaderAny;

  @NonNull
  public final RelativeLayout rlSpotlightHeaderView;

  @NonNull
  public final RecyclerView rvRowAny;

  @NonNull
  public final RalewayRegularTextView tvTypeAny;

  @NonNull
  public final RalewayRegularTextView tvViewAllCD;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemColumnAnyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clParent2,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSpotlightBg,
      @NonNull ImageView ivSpotlightHeader, @NonNull RelativeLayout rlHeaderAny,
      @NonNull RelativeLayout rlSpotlightHeaderView, @NonNull RecyclerView rvRowAny,
      @NonNull RalewayRegularTextView tvTypeAny, @NonNull RalewayRegularTextView tvViewAllCD) {
    this.rootView = rootView;
    this.clParent2 = clParent2;
    this.ivPlay = ivPlay;
    this.ivSpotlightBg = ivSpotlightBg;
    this.ivSpotlightHeader = ivSpotlightHeader;
    this.rlHeaderAny = rlHeaderAny;
    this.rlSpotlightHeaderView = rlSpotlightHeaderView;
    this.rvRowAny = rvRowAny;
    this.tvTypeAny = tvTypeAny;
    this.tvViewAllCD = tvViewAllCD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. attachToParent then adds
    // it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_column_any, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnAnyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labelled block: a break skips the return and goes to the error path, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.clParent2;
      RelativeLayout clParent2 = ViewBindings.findChildViewById(rootView, id);
      if (clParent2 == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSpotlightBg;
      ImageView ivSpotlightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlightBg == null) {
        break missingId;
      }

      id = R.id.ivSpotlightHeader;
      ImageView ivSpotlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotlightHeader == null) {
        break missingId;
      }

      id = R.id.rlHeaderAny;
      RelativeLayout rlHeaderAny = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderAny == null) {
        break missingId;
      }

      id = R.id.rlSpotlightHeaderView;
      RelativeLayout rlSpotlightHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rlSpotlightHeaderView == null) {
        break missingId;
      }

      id = R.id.rvRowAny;
      RecyclerView rvRowAny = ViewBindings.findChildViewById(rootView, id);
      if (rvRowAny == null) {
        break missingId;
      }

      id = R.id.tvTypeAny;
      RalewayRegularTextView tvTypeAny = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAny == null) {
        break missingId;
      }

      id = R.id.tvViewAllCD;
      RalewayRegularTextView tvViewAllCD = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCD == null) {
        break missingId;
      }

      return new ItemColumnAnyBinding((LinearLayout) rootView, clParent2, ivPlay, ivSpotlightBg,
          ivSpotlightHeader, rlHeaderAny, rlSpotlightHeaderView, rvRowAny, tvTypeAny, tvViewAllCD);
    }
    // Suppose the first eight lookups succeed and tvViewAllCD is absent: id still equals
    // R.id.tvViewAllCD, so its name is reported. Because a failure stops the search, only one
    // missing id is named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
