/*
 * Wraps a list_home row in typed references to a see-more label, a RecyclerView and a title label;
 * both labels are RalewayBoldTextView. inflate creates the view tree and hands its root to bind,
 * which resolves each child by id and throws if any is absent. clList and getRoot return the same
 * ConstraintLayout object, because bind stores the root under both names instead of searching for
 * a child.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;

public final class ListHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RalewayBoldTextView btnSeeMore;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final RecyclerView rvRow;

  @NonNull
  public final RalewayBoldTextView txtTitle;

  private ListHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalewayBoldTextView btnSeeMore, @NonNull ConstraintLayout clList,
      @NonNull RecyclerView rvRow, @NonNull RalewayBoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.clList = clList;
    this.rvRow = rvRow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching waits for the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run btn_see_more, rv_row, txt_title, and the first missing id ends the block. Two
    // missing views are therefore reported as just the earlier one.
    missingId: {
      id = R.id.btn_see_more;
      RalewayBoldTextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by casting.
      // This throws ClassCastException if the layout root is not a ConstraintLayout, before rv_row
      // and txt_title are checked.
      ConstraintLayout clList = (ConstraintLayout) rootView;

      id = R.id.rv_row;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RalewayBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for clList and cannot fail once that line has run.
      return new ListHomeBinding((ConstraintLayout) rootView, btnSeeMore, clList, rvRow, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
