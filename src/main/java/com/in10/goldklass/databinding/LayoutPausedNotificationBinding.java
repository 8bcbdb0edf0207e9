/*
 * Wraps the views of the R.layout.layout_paused_notification resource, whose root is a
 * RelativeLayout, in ten typed child fields. Either inflate overload creates the tree and passes
 * it to bind. bind can also be given a tree built elsewhere. bind looks up the children one by one
 * and returns the holder only when all of them exist. Its field names and child IDs match those of
 * LayoutPlayingNotificationBinding one for one, so code can fill either layout the same way.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

public final class LayoutPausedNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotify;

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

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutPausedNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNotify, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llTop, @NonNull TextView notifyDesc, @NonNull ImageButton notifyNext,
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
  public static LayoutPausedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPausedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. The single addView below runs only on request, which
    // keeps the root from being added twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paused_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPausedNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_notify;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A child
      // with this ID but of another class throws ClassCastException here rather than the
      // missing-view error.
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // fails here with ClassCastException even when all ten children exist.
      return new LayoutPausedNotificationBinding((RelativeLayout) rootView, ivNotify, llControl,
          llTop, notifyDesc, notifyNext, notifyPause, notifyPlay, notifyPrev, notifyStop,
          notifyTitle);
    }
    // id holds the ID whose lookup failed. If iv_notify through notify_stop are all found and
    // notify_title is not, the message carries the resource name of R.id.notify_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
