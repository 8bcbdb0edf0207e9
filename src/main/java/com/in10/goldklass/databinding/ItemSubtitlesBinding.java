/*
 * Wraps the subtitle row layout and exposes its inner container and title text as typed fields.
 * inflate ends in bind, which requires both children to be present and otherwise throws naming the
 * missing ID.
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
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

public final class ItemSubtitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final RalewayMediumTextView title;

  private ItemSubtitlesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llroot,
      @NonNull RalewayMediumTextView title) {
    this.rootView = rootView;
    this.llroot = llroot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llroot;
      // findChildViewById searches the root's descendants, not the root itself, so llroot is a
      // LinearLayout nested inside the root and a different view from it.
      LinearLayout llroot = ViewBindings.findChildViewById(rootView, id);
      if (llroot == null) {
        break missingId;
      }

      id = R.id.title;
      RalewayMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to LinearLayout, so a root of
      // another type fails here.
      return new ItemSubtitlesBinding((LinearLayout) rootView, llroot, title);
    }
    // id holds the ID of the lookup that broke out, e.g. R.id.title if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
