/*
 * View binding for the custom_notification_player layout. A RelativeLayout root holds an icon,
 * title and description text views, two linear containers, and five image buttons (play, pause,
 * next, previous and stop). inflate creates the view tree and delegates to bind. bind finds each
 * required child in a fixed order and fails on the first one missing, so a constructed binding
 * never holds a null view. The private constructor is reached only from bind.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class CustomNotificationPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView notifyDesc;

  @NonNull
  public final ImageButton notifyNext;

  @NonNull
  public final ImageButton notifyPause;

  @NonNull
  public final ImageButton notifyPlay;

  @NonNull
  public final ImageButton notifyPrev;

  @NonNull
  public final ImageButton notifyStop;

  @NonNull
  public final TextView notifyTitle;

  private CustomNotificationPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotify, @NonNull LinearLayout llControl, @NonNull LinearLayout llTop,
      @NonNull TextView notifyDesc, @NonNull ImageButton notifyNext,
      @NonNull ImageButton notifyPause, @NonNull ImageButton notifyPlay,
      @NonNull ImageButton notifyPrev, @NonNull ImageButton notifyStop,
      @NonNull TextView notifyTitle) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.llControl = llControl;
    this.llTop = llTop;
    this.notifyDesc = notifyDesc;
    this.notifyNext = notifyNext;
    this.notifyPause = notifyPause;
    this.notifyPlay = notifyPlay;
    this.notifyPrev = notifyPrev;
    this.notifyStop = notifyStop;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and adding to it is done by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationPlayerBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so the code after the block can report
    // exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the single throw. For example, if notify_pause were absent, the first five lookups would
    // succeed, id would equal R.id.notify_pause, and the error would name that view.
    missingId: {
      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.llControl;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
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

      id = R.id.notify_next;
      ImageButton notifyNext = ViewBindings.findChildViewById(rootView, id);
      if (notifyNext == null) {
        break missingId;
      }

      id = R.id.notify_pause;
      ImageButton notifyPause = ViewBindings.findChildViewById(rootView, id);
      if (notifyPause == null) {
        break missingId;
      }

      id = R.id.notify_play;
      ImageButton notifyPlay = ViewBindings.findChildViewById(rootView, id);
      if (notifyPlay == null) {
        break missingId;
      }

      id = R.id.notify_prev;
      ImageButton notifyPrev = ViewBindings.findChildViewById(rootView, id);
      if (notifyPrev == null) {
        break missingId;
      }

      id = R.id.notify_stop;
      ImageButton notifyStop = ViewBindings.findChildViewById(rootView, id);
      if (notifyStop == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a RelativeLayout root.
      return new CustomNotificationPlayerBinding((RelativeLayout) rootView, ivNotify, llControl,
          llTop, notifyDesc, notifyNext, notifyPause, notifyPlay, notifyPrev, notifyStop,
          notifyTitle);
    }
    // Runs only after a break, so id is the view that failed and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
