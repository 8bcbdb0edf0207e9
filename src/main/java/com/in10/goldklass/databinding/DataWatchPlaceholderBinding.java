/*
 * View binding for the data_watch_placeholder layout: five CardViews inside a ConstraintLayout
 * root, which is also exposed as rlWatchAnyW. inflate creates the view tree and passes it to bind.
 * bind looks up each card in order and throws on the first one missing. It then reuses the root
 * for rlWatchAnyW rather than searching for it.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class DataWatchPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final CardView cvTitleB1;

  @NonNull
  public final CardView cvTitleB2;

  @NonNull
  public final CardView cvWatch;

  @NonNull
  public final CardView cvWatch2;

  /**
   * This field refers to the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout rlWatchAnyW;

  private DataWatchPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTitle, @NonNull CardView cvTitleB1, @NonNull CardView cvTitleB2,
      @NonNull CardView cvWatch, @NonNull CardView cvWatch2,
      @NonNull ConstraintLayout rlWatchAnyW) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.cvTitleB1 = cvTitleB1;
    this.cvTitleB2 = cvTitleB2;
    this.cvWatch = cvWatch;
    this.cvWatch2 = cvWatch2;
    this.rlWatchAnyW = rlWatchAnyW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataWatchPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataWatchPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added to it is decided just
    // below.
    View root = inflater.inflate(R.layout.data_watch_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataWatchPlaceholderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of the block to the throw after it, which reports the first missing
    // card in the order cvTitle, cvTitleB1, cvTitleB2, cvWatch, cvWatch2.
    missingId: {
      id = R.id.cvTitle;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.cvTitleB1;
      CardView cvTitleB1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleB1 == null) {
        break missingId;
      }

      id = R.id.cvTitleB2;
      CardView cvTitleB2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleB2 == null) {
        break missingId;
      }

      id = R.id.cvWatch;
      CardView cvWatch = ViewBindings.findChildViewById(rootView, id);
      if (cvWatch == null) {
        break missingId;
      }

      id = R.id.cvWatch2;
      CardView cvWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (cvWatch2 == null) {
        break missingId;
      }

      // No child lookup is needed because this view is the root itself; the cast fails if the root
      // is not a ConstraintLayout.
      ConstraintLayout rlWatchAnyW = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as rlWatchAnyW.
      return new DataWatchPlaceholderBinding((ConstraintLayout) rootView, cvTitle, cvTitleB1,
          cvTitleB2, cvWatch, cvWatch2, rlWatchAnyW);
    }
    // Reached only through a break, so id is the card that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
