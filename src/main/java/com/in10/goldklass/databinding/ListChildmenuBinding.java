/*
 * Wraps the views of the R.layout.list_childmenu resource, rooted in a ConstraintLayout, in four
 * typed child fields. The inflate overloads build the tree and pass it to bind. bind can also take
 * a tree that already exists. It returns the holder only after all four children are found, and
 * otherwise throws a NullPointerException with the first missing child's resource name.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ListChildmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChildMenu;

  @NonNull
  public final LinearLayout llNavigationChild;

  @NonNull
  public final RalewayRegularTextView tvChildMenu;

  /**
   * Typed as a plain View, so any kind of view carrying the view_navigation_child ID is accepted.
   */
  @NonNull
  public final View viewNavigationChild;

  private ListChildmenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChildMenu,
      @NonNull LinearLayout llNavigationChild, @NonNull RalewayRegularTextView tvChildMenu,
      @NonNull View viewNavigationChild) {
    this.rootView = rootView;
    this.ivChildMenu = ivChildMenu;
    this.llNavigationChild = llNavigationChild;
    this.tvChildMenu = tvChildMenu;
    this.viewNavigationChild = viewNavigationChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChildmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChildmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. The view is attached solely by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_childmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChildmenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivChildMenu;
      // The returned view is cast to ImageView at this assignment. A view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-view branch.
      ImageView ivChildMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivChildMenu == null) {
        break missingId;
      }

      id = R.id.ll_navigation_child;
      LinearLayout llNavigationChild = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationChild == null) {
        break missingId;
      }

      id = R.id.tvChildMenu;
      RalewayRegularTextView tvChildMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMenu == null) {
        break missingId;
      }

      id = R.id.view_navigation_child;
      // Since the target type is View, this lookup can only fail by the ID being absent, never by
      // a type mismatch.
      View viewNavigationChild = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationChild == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // even after all children were found.
      return new ListChildmenuBinding((ConstraintLayout) rootView, ivChildMenu, llNavigationChild,
          tvChildMenu, viewNavigationChild);
    }
    // id names the lookup that failed. With ivChildMenu and ll_navigation_child present but
    // tvChildMenu missing, the message carries the resource name of R.id.tvChildMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
