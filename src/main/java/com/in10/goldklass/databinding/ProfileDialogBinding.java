/*
 * Binds the profile_dialog layout to its LinearLayout root, a RecyclerView and a text view. The
 * inflate overloads inflate the layout and delegate to bind. bind checks the RecyclerView first
 * and the text view second. It builds the binding only when both are present, and otherwise throws
 * with the first missing id's name.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProfileAvatar;

  @NonNull
  public final RalewayRegularTextView tvSelectpic;

  private ProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProfileAvatar, @NonNull RalewayRegularTextView tvSelectpic) {
    this.rootView = rootView;
    this.rvProfileAvatar = rvProfileAvatar;
    this.tvSelectpic = tvSelectpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, even when a parent is given.
    View root = inflater.inflate(R.layout.profile_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvProfileAvatar;
      RecyclerView rvProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileAvatar == null) {
        break missingId;
      }

      // The id is tv_selectpic while the field is tvSelectpic; the lookup uses the id.
      id = R.id.tv_selectpic;
      RalewayRegularTextView tvSelectpic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectpic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ProfileDialogBinding((LinearLayout) rootView, rvProfileAvatar, tvSelectpic);
    }
    // If both children are missing, only rvProfileAvatar is named, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
