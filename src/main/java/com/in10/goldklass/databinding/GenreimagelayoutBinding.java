/*
 * Gives typed access to the genreimagelayout views: an image, a text view and the ConstraintLayout
 * root. The root is exposed twice, as the private rootView and as rlCatalogueSL. inflate builds
 * the view tree and hands its root to bind. bind finds each required child by id and throws an
 * exception naming the first one that is absent.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class GenreimagelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivsimpleimage1;

  /**
   * Same object as rootView; bind assigns both from the root, because the layout's root carries
   * this id.
   */
  @NonNull
  public final ConstraintLayout rlCatalogueSL;

  @NonNull
  public final TextView textIdslug;

  private GenreimagelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivsimpleimage1, @NonNull ConstraintLayout rlCatalogueSL,
      @NonNull TextView textIdslug) {
    this.rootView = rootView;
    this.ivsimpleimage1 = ivsimpleimage1;
    this.rlCatalogueSL = rlCatalogueSL;
    this.textIdslug = textIdslug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreimagelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreimagelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.genreimagelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreimagelayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ivsimpleimage1 is found but text_idslug is not, id holds R.id.text_idslug at the break,
    // and the message names it.
    missingId: {
      id = R.id.ivsimpleimage1;
      ImageView ivsimpleimage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivsimpleimage1 == null) {
        break missingId;
      }

      // No lookup and no null check, since the root is the view itself. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlCatalogueSL = (ConstraintLayout) rootView;

      id = R.id.text_idslug;
      TextView textIdslug = ViewBindings.findChildViewById(rootView, id);
      if (textIdslug == null) {
        break missingId;
      }

      return new GenreimagelayoutBinding((ConstraintLayout) rootView, ivsimpleimage1, rlCatalogueSL,
          textIdslug);
    }
    // Only reached after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
