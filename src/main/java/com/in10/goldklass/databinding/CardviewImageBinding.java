/*
 * Wraps the CardView root of cardview_image for view binding, with no data-binding runtime and no
 * dirty tracking.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.in10.goldklass.R;

/**
 * Binding for cardview_image. Its callers reach the image through getRoot(), so it binds only the root.
 */
public final class CardviewImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardviewImageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; the root is
    // attached just below, when asked.
    View root = inflater.inflate(R.layout.cardview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewImageBinding bind(@NonNull View rootView) {
    // The cast requires rootView to be a CardView; any other view throws ClassCastException.
    return new CardviewImageBinding((CardView) rootView);
  }
}
