/*
 * Binds the row_content_type layout, whose root is a ConstraintLayout holding a
 * RalewaySemiBoldTextView. inflate delegates to bind, which needs to find only the name view. The
 * root is exposed both through getRoot and as the public field llRoot.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * The VIEW binding class for the row_content_type layout.
 * */
public final class RowContentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the same cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RalewaySemiBoldTextView name;

  private RowContentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull RalewaySemiBoldTextView name) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent by hand when asked, so bind always
    // receives the ConstraintLayout root; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.row_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentTypeBinding bind(@NonNull View rootView) {
    // The root view itself is llRoot; only the name view has to be looked up.
    int id;
    missingId: {
      ConstraintLayout llRoot = (ConstraintLayout) rootView;
      id = R.id.name;
      RalewaySemiBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RowContentTypeBinding((ConstraintLayout) rootView, llRoot, name);
    }
    // Only reached when name is absent, so the message always ends in :id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
