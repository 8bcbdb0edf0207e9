/*
 * Binds the readmore_dialog layout, whose root is a ScrollView, to an exit image, a LinearLayout
 * and a text view. The inflate overloads inflate and delegate to bind. bind finds the three
 * children in declaration order and builds the binding only when all exist, otherwise throwing
 * with the first missing id's name.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ReadmoreDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RalewayRegularTextView tvReadmore;

  private ReadmoreDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView ivExit,
      @NonNull LinearLayout loading, @NonNull RalewayRegularTextView tvReadmore) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.loading = loading;
    this.tvReadmore = tvReadmore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root stays unattached unless it is
    // added below.
    View root = inflater.inflate(R.layout.readmore_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.loading;
      // A ScrollView holds one direct child, but the search checks each child's whole subtree, so
      // these views can sit inside that child.
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvReadmore;
      RalewayRegularTextView tvReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmore == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type fails the cast.
      return new ReadmoreDialogBinding((ScrollView) rootView, ivExit, loading, tvReadmore);
    }
    // id names the first of ivExit, loading and tvReadmore that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
