/*
 * Wraps the membership_dialog layout, whose root must be a LinearLayout, and exposes two text
 * views, three image views and an inner LinearLayout as typed final fields. Inflation always runs
 * through bind, which resolves all six ids in order and throws naming the first one that is
 * absent, so a returned binding has no null fields.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class MembershipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionResponse;

  @NonNull
  public final AppCompatImageView backarrow;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final LinearLayout lockscreen;

  @NonNull
  public final TextView messageResponse;

  @NonNull
  public final AppCompatImageView thumbnail;

  private MembershipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView actionResponse,
      @NonNull AppCompatImageView backarrow, @NonNull AppCompatImageView lock,
      @NonNull LinearLayout lockscreen, @NonNull TextView messageResponse,
      @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.actionResponse = actionResponse;
    this.backarrow = backarrow;
    this.lock = lock;
    this.lockscreen = lockscreen;
    this.messageResponse = messageResponse;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root; attaching happens
    // only when requested, and requesting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order; on the first null the block is left with id still set to
    // that view's id, which the code below turns into a resource name for the exception message.
    missingId: {
      id = R.id.action_response;
      TextView actionResponse = ViewBindings.findChildViewById(rootView, id);
      if (actionResponse == null) {
        break missingId;
      }

      id = R.id.backarrow;
      AppCompatImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockscreen;
      LinearLayout lockscreen = ViewBindings.findChildViewById(rootView, id);
      if (lockscreen == null) {
        break missingId;
      }

      id = R.id.message_response;
      TextView messageResponse = ViewBindings.findChildViewById(rootView, id);
      if (messageResponse == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new MembershipDialogBinding((LinearLayout) rootView, actionResponse, backarrow, lock,
          lockscreen, messageResponse, thumbnail);
    }
    // For example, if action_response and backarrow are found but lock is not, id holds R.id.lock
    // at the break, so lock's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
