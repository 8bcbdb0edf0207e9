/*
 * Binds the item_episodes_watch layout, a RelativeLayout row with episode-number, banner,
 * download, play, popup and premium images, two progress bars, three text views and a separator.
 * inflate creates the tree and hands it to bind. bind looks up fourteen child ids in order and
 * stops at the first one absent, reporting it through a NullPointerException. The root is exposed
 * twice, through getRoot and through rlWatchAnyW, because bind takes rlWatchAnyW from the root
 * instead of from a lookup.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class ItemEpisodesWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RalewayRegularTextView episodeNo;

  @NonNull
  public final ImageView ivBannerAnyW;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPopupW;

  @NonNull
  public final ImageView ivPremW;

  @NonNull
  public final LinearLayout llEduccationTreyW;

  @NonNull
  public final ProgressBar prDuration;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlWatchAnyW;

  @NonNull
  public final RalewayRegularTextView tvTime;

  @NonNull
  public final RalewayRegularTextView tvTypeAnyW;

  @NonNull
  public final RalewayRegularTextView tvlessonW;

  @NonNull
  public final ProgressBar userDurationProgress;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vwSeprator;

  /**
   * Takes rootView and rlWatchAnyW as separate arguments even though bind passes the same object
   * for both.
   */
  private ItemEpisodesWatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RalewayRegularTextView episodeNo, @NonNull ImageView ivBannerAnyW,
      @NonNull ImageView ivDownload, @NonNull ImageView ivNumber, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPopupW, @NonNull ImageView ivPremW,
      @NonNull LinearLayout llEduccationTreyW, @NonNull ProgressBar prDuration,
      @NonNull RelativeLayout rlWatchAnyW, @NonNull RalewayRegularTextView tvTime,
      @NonNull RalewayRegularTextView tvTypeAnyW, @NonNull RalewayRegularTextView tvlessonW,
      @NonNull ProgressBar userDurationProgress, @NonNull View vwSeprator) {
    this.rootView = rootView;
    this.episodeNo = episodeNo;
    this.ivBannerAnyW = ivBannerAnyW;
    this.ivDownload = ivDownload;
    this.ivNumber = ivNumber;
    this.ivPlay = ivPlay;
    this.ivPopupW = ivPopupW;
    this.ivPremW = ivPremW;
    this.llEduccationTreyW = llEduccationTreyW;
    this.prDuration = prDuration;
    this.rlWatchAnyW = rlWatchAnyW;
    this.tvTime = tvTime;
    this.tvTypeAnyW = tvTypeAnyW;
    this.tvlessonW = tvlessonW;
    this.userDurationProgress = userDurationProgress;
    this.vwSeprator = vwSeprator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodesWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodesWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself, which bind expects as its root;
    // a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_episodes_watch, parent, false);
    // A true attachToParent requires a non-null parent, since attaching is done by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodesWatchBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.episodeNo;
      RalewayRegularTextView episodeNo = ViewBindings.findChildViewById(rootView, id);
      if (episodeNo == null) {
        break missingId;
      }

      id = R.id.ivBannerAnyW;
      ImageView ivBannerAnyW = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAnyW == null) {
        break missingId;
      }

      // The layout id is iv_download, and iv_play below likewise, while the fields are ivDownload
      // and ivPlay; searches in the layout must use the underscored ids.
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPopupW;
      ImageView ivPopupW = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupW == null) {
        break missingId;
      }

      id = R.id.ivPremW;
      ImageView ivPremW = ViewBindings.findChildViewById(rootView, id);
      if (ivPremW == null) {
        break missingId;
      }

      id = R.id.llEduccationTreyW;
      LinearLayout llEduccationTreyW = ViewBindings.findChildViewById(rootView, id);
      if (llEduccationTreyW == null) {
        break missingId;
      }

      id = R.id.prDuration;
      ProgressBar prDuration = ViewBindings.findChildViewById(rootView, id);
      if (prDuration == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is made and id is left unchanged;
      // findChildViewById searches only descendants and could not return the root. A root that is
      // a ViewGroup but not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlWatchAnyW = (RelativeLayout) rootView;

      id = R.id.tvTime;
      RalewayRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeAnyW;
      RalewayRegularTextView tvTypeAnyW = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAnyW == null) {
        break missingId;
      }

      id = R.id.tvlessonW;
      RalewayRegularTextView tvlessonW = ViewBindings.findChildViewById(rootView, id);
      if (tvlessonW == null) {
        break missingId;
      }

      id = R.id.userDurationProgress;
      ProgressBar userDurationProgress = ViewBindings.findChildViewById(rootView, id);
      if (userDurationProgress == null) {
        break missingId;
      }

      id = R.id.vwSeprator;
      View vwSeprator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeprator == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast for rlWatchAnyW above already
      // required a RelativeLayout root, so this cast cannot fail here.
      return new ItemEpisodesWatchBinding((RelativeLayout) rootView, episodeNo, ivBannerAnyW,
          ivDownload, ivNumber, ivPlay, ivPopupW, ivPremW, llEduccationTreyW, prDuration,
          rlWatchAnyW, tvTime, tvTypeAnyW, tvlessonW, userDurationProgress, vwSeprator);
    }
    // Runs only after a break; id then holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
