/*
 * Binds the list_groupmenu layout to typed fields, so callers get an ImageView, a
 * RalewayRegularTextView and a plain View without looking them up again. A caller either calls
 * inflate, which builds the layout and passes its root to bind, or calls bind on a root it already
 * has. bind finds each child by id and constructs the object only when all three are present.
 * Every field is final, so the binding keeps pointing at the view tree that getRoot returns.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ListGroupmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupMenu;

  @NonNull
  public final RalewayRegularTextView tvGroupMenu;

  @NonNull
  public final View viewStart;

  private ListGroupmenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupMenu,
      @NonNull RalewayRegularTextView tvGroupMenu, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivGroupMenu = ivGroupMenu;
    this.tvGroupMenu = tvGroupMenu;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching, when asked for, happens in the next step through addView. A true flag
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.list_groupmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupmenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order ivGroupMenu, tvGroupMenu, viewStart. The first one not found breaks
    // out of the block, so only that id is reported even if later ones are also missing.
    missingId: {
      id = R.id.ivGroupMenu;
      ImageView ivGroupMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMenu == null) {
        break missingId;
      }

      id = R.id.tvGroupMenu;
      RalewayRegularTextView tvGroupMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMenu == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all three child lookups have succeeded.
      return new ListGroupmenuBinding((LinearLayout) rootView, ivGroupMenu, tvGroupMenu,
          viewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
