/*
 * Binds the profile_selection_dialog layout, whose LinearLayout root holds two required
 * LinearLayout children. bind looks up the two children by id and exposes the root itself through
 * a third field, so that field and getRoot return the same view. The inflate overloads build the
 * tree and pass it to bind, which throws naming the first id not found.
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

public final class ProfileSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetCamera;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetGallery;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private ProfileSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryBottomSheetCamera,
      @NonNull LinearLayout fragmentHistoryBottomSheetGallery,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.fragmentHistoryBottomSheetCamera = fragmentHistoryBottomSheetCamera;
    this.fragmentHistoryBottomSheetGallery = fragmentHistoryBottomSheetGallery;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.profile_selection_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_history_bottom_sheet_camera;
      LinearLayout fragmentHistoryBottomSheetCamera = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetCamera == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_gallery;
      LinearLayout fragmentHistoryBottomSheetGallery = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryBottomSheetGallery == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, since findChildViewById only searches
      // descendants and would not find the root's own id. This cast also requires a LinearLayout
      // root.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new ProfileSelectionDialogBinding((LinearLayout) rootView,
          fragmentHistoryBottomSheetCamera, fragmentHistoryBottomSheetGallery,
          fragmentHistoryMenuBottom);
    }
    // Only the two looked-up children can fail, so the name here is always one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
