/*
 * Binds the popup_video_quality layout: a LinearLayout root with one required ListView. inflate
 * builds the tree and passes it to bind. bind either returns the binding or throws, naming the
 * list's id, when the list is absent.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class PopupVideoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvVideoQuality;

  private PopupVideoQualityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvVideoQuality) {
    this.rootView = rootView;
    this.lvVideoQuality = lvVideoQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_video_quality, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lvVideoQuality;
      ListView lvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (lvVideoQuality == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new PopupVideoQualityBinding((LinearLayout) rootView, lvVideoQuality);
    }
    // Reached only when lvVideoQuality was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
