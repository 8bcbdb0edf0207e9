/*
 * Gives typed access to the permission_dialog_box layout: its LinearLayout root, two buttons, and
 * a title and a description text view. The inflate overloads create the view tree and pass it to
 * bind, which can also wrap a tree inflated elsewhere. bind checks the four children in
 * declaration order and fails on the first absent one. The constructor is private and reached only
 * after every check passes, so a constructed binding has all fields set.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class PermissionDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final RalewayRegularTextView dialogDescription;

  @NonNull
  public final RalewayRegularTextView dialogTitle;

  private PermissionDialogBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull RalewayRegularTextView dialogDescription,
      @NonNull RalewayRegularTextView dialogTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, so the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.permission_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn1;
      // Only descendants of rootView are searched; a view whose id matches rootView itself is not
      // found this way.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      RalewayRegularTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      RalewayRegularTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; another type fails the cast.
      return new PermissionDialogBoxBinding((LinearLayout) rootView, btn1, btn2, dialogDescription,
          dialogTitle);
    }
    // For example, with btn1 and btn2 present but no dialogDescription, id still holds
    // R.id.dialogDescription and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
