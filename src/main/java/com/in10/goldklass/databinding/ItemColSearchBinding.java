/*
 * Binds the item_col_search layout to typed fields. Its LinearLayout root holds a RecyclerView and
 * a RalewayRegularTextView. inflate builds the tree, optionally adds it to the parent, and passes
 * it to bind. bind requires both children and throws with the first missing resource name.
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

public final class ItemColSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRowSearch;

  @NonNull
  public final RalewayRegularTextView tvContentType;

  private ItemColSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRowSearch,
      @NonNull RalewayRegularTextView tvContentType) {
    this.rootView = rootView;
    this.rvRowSearch = rvRowSearch;
    this.tvContentType = tvContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_col_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvRowSearch;
      RecyclerView rvRowSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRowSearch == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      RalewayRegularTextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemColSearchBinding((LinearLayout) rootView, rvRowSearch, tvContentType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
