/*
 * View binding for the custom_notification_player_small layout: a RelativeLayout root holding an
 * icon, a top LinearLayout, and title and description text views. inflate creates the tree and
 * hands it to bind. bind looks up each required child in order and throws on the first missing
 * one, so every binding it builds holds non-null views.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class CustomNotificationPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final TextView notifyTitle;

  private CustomNotificationPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotify, @NonNull LinearLayout llTop, @NonNull TextView notifyDesc,
      @NonNull TextView notifyTitle) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.llTop = llTop;
    this.notifyDesc = notifyDesc;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params, and the view is attached separately
    // below only when asked.
    View root = inflater.inflate(R.layout.custom_notification_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationPlayerSmallBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the single error path can name it.
    int id;
    // A failed lookup breaks to the throw below. For example, if llTop is missing, iv_notify is
    // found first, id is then set to R.id.llTop, and the exception names llTop.
    missingId: {
      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.notify_desc;
      TextView notifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (notifyDesc == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      // Reached only if all four views were found; a root that is not a RelativeLayout fails the
      // cast.
      return new CustomNotificationPlayerSmallBinding((RelativeLayout) rootView, ivNotify, llTop,
          notifyDesc, notifyTitle);
    }
    // This line runs only after a break, so id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
