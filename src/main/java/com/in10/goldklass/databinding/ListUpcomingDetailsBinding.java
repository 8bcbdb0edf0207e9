/*
 * Inflates or wraps the list_upcoming_details layout and holds typed references to twenty-five of
 * its child views plus the root, so callers reach views through fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which is the single place where the references are
 * resolved. Bind looks up each id in a fixed order and either builds the object with every
 * reference filled or throws on the first id it cannot find. A built instance therefore never
 * holds a null field, and it keeps no state beyond these final references.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public final class ListUpcomingDetailsBinding implements ViewBinding {
  /**
   * Same object that bind received as its argument; bind casts it to RelativeLayout, so the top
   * element of the layout has to be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnInfoRead;

  @NonNull
  public final AppCompatImageView btnUpcomingNotify;

  @NonNull
  public final AppCompatImageView btnWatchInfo;

  @NonNull
  public final CardView clUpcomingDetails;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivDetailsIspremimum;

  @NonNull
  public final AppCompatImageView ivListen;

  @NonNull
  public final AppCompatImageView ivListenDetailsIspremimum;

  @NonNull
  public final AppCompatImageView ivListenIspremium;

  @NonNull
  public final AppCompatImageView ivListenThumbDetail;

  @NonNull
  public final AppCompatImageView ivThumbDetail;

  @NonNull
  public final AppCompatImageView ivWatch;

  @NonNull
  public final AppCompatImageView ivWatchIspremium;

  @NonNull
  public final LinearLayout llUpcomingType;

  @NonNull
  public final RelativeLayout rlListenIv;

  @NonNull
  public final CardView rlListenRead;

  @NonNull
  public final CardView rlWatch;

  @NonNull
  public final RelativeLayout rlWatchIv;

  @NonNull
  public final RalewayRegularTextView txtUpcomingDescription;

  @NonNull
  public final RalewaySemiBoldTextView txtUpcomingReleaseDate;

  @NonNull
  public final RalewaySemiBoldTextView txtUpcomingTitle;

  @NonNull
  public final RalewayRegularTextView txtVideoCertificate;

  @NonNull
  public final RalewayRegularTextView txtVideoGenreOne;

  @NonNull
  public final RalewayRegularTextView txtVideoGenreTwo;

  /**
   * Private, so bind is the only way in; it stores each reference as given without checking it,
   * relying on bind having already rejected any null lookup.
   */
  private ListUpcomingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnInfoRead, @NonNull AppCompatImageView btnUpcomingNotify,
      @NonNull AppCompatImageView btnWatchInfo, @NonNull CardView clUpcomingDetails,
      @NonNull LinearLayout contentLay, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView ivDetailsIspremimum, @NonNull AppCompatImageView ivListen,
      @NonNull AppCompatImageView ivListenDetailsIspremimum,
      @NonNull AppCompatImageView ivListenIspremium,
      @NonNull AppCompatImageView ivListenThumbDetail,
      @NonNull AppCompatImageView ivThumbDetail, @NonNull AppCompatImageView ivWatch,
      @NonNull AppCompatImageView ivWatchIspremium, @NonNull LinearLayout llUpcomingType,
      @NonNull RelativeLayout rlListenIv, @NonNull CardView rlListenRead,
      @NonNull CardView rlWatch, @NonNull RelativeLayout rlWatchIv,
      @NonNull RalewayRegularTextView txtUpcomingDescription,
      @NonNull RalewaySemiBoldTextView txtUpcomingReleaseDate,
      @NonNull RalewaySemiBoldTextView txtUpcomingTitle,
      @NonNull RalewayRegularTextView txtVideoCertificate,
      @NonNull RalewayRegularTextView txtVideoGenreOne,
      @NonNull RalewayRegularTextView txtVideoGenreTwo) {
    this.rootView = rootView;
    this.btnInfoRead = btnInfoRead;
    this.btnUpcomingNotify = btnUpcomingNotify;
    this.btnWatchInfo = btnWatchInfo;
    this.clUpcomingDetails = clUpcomingDetails;
    this.contentLay = contentLay;
    this.info = info;
    this.ivDetailsIspremimum = ivDetailsIspremimum;
    this.ivListen = ivListen;
    this.ivListenDetailsIspremimum = ivListenDetailsIspremimum;
    this.ivListenIspremium = ivListenIspremium;
    this.ivListenThumbDetail = ivListenThumbDetail;
    this.ivThumbDetail = ivThumbDetail;
    this.ivWatch = ivWatch;
    this.ivWatchIspremium = ivWatchIspremium;
    this.llUpcomingType = llUpcomingType;
    this.rlListenIv = rlListenIv;
    this.rlListenRead = rlListenRead;
    this.rlWatch = rlWatch;
    this.rlWatchIv = rlWatchIv;
    this.txtUpcomingDescription = txtUpcomingDescription;
    this.txtUpcomingReleaseDate = txtUpcomingReleaseDate;
    this.txtUpcomingTitle = txtUpcomingTitle;
    this.txtVideoCertificate = txtVideoCertificate;
    this.txtVideoGenreOne = txtVideoGenreOne;
    this.txtVideoGenreTwo = txtVideoGenreTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated detached, and the inflater has no parent from
   * which to build layout params for the root's layout_ attributes.
   */
  @NonNull
  public static ListUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whether or not attachToParent is set, the returned binding wraps the newly inflated root, not
   * the parent.
   */
  @NonNull
  public static ListUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always refused here and done separately below, so the root returned is the inflated layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.list_upcoming_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; each child is looked up through
   * ViewBindings.findChildViewById, which returns null when no matching view is found, and any
   * null ends the lookups at once.
   */
  @NonNull
  public static ListUpcomingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still holding the id that failed, which avoids keeping a separate record of which view was
    // missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; for example, if
      // btn_info_read and btn_upcoming_notify are found but btn_watch_info is not, id still equals
      // R.id.btn_watch_info at the break, the remaining lookups never run, and the exception names
      // that id.
      id = R.id.btn_info_read;
      AppCompatImageView btnInfoRead = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoRead == null) {
        break missingId;
      }

      id = R.id.btn_upcoming_notify;
      AppCompatImageView btnUpcomingNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnUpcomingNotify == null) {
        break missingId;
      }

      id = R.id.btn_watch_info;
      AppCompatImageView btnWatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchInfo == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_details;
      CardView clUpcomingDetails = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingDetails == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_details_ispremimum;
      AppCompatImageView ivDetailsIspremimum = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsIspremimum == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      AppCompatImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_listen_details_ispremimum;
      AppCompatImageView ivListenDetailsIspremimum = ViewBindings.findChildViewById(rootView, id);
      if (ivListenDetailsIspremimum == null) {
        break missingId;
      }

      id = R.id.iv_listen_ispremium;
      AppCompatImageView ivListenIspremium = ViewBindings.findChildViewById(rootView, id);
      if (ivListenIspremium == null) {
        break missingId;
      }

      id = R.id.iv_listen_thumb_detail;
      AppCompatImageView ivListenThumbDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivListenThumbDetail == null) {
        break missingId;
      }

      id = R.id.iv_thumb_detail;
      AppCompatImageView ivThumbDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbDetail == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      AppCompatImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.iv_watch_ispremium;
      AppCompatImageView ivWatchIspremium = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIspremium == null) {
        break missingId;
      }

      id = R.id.ll_upcoming_type;
      LinearLayout llUpcomingType = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingType == null) {
        break missingId;
      }

      id = R.id.rl_listen_iv;
      RelativeLayout rlListenIv = ViewBindings.findChildViewById(rootView, id);
      if (rlListenIv == null) {
        break missingId;
      }

      id = R.id.rl_listen_read;
      CardView rlListenRead = ViewBindings.findChildViewById(rootView, id);
      if (rlListenRead == null) {
        break missingId;
      }

      id = R.id.rl_watch;
      CardView rlWatch = ViewBindings.findChildViewById(rootView, id);
      if (rlWatch == null) {
        break missingId;
      }

      id = R.id.rl_watch_iv;
      RelativeLayout rlWatchIv = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchIv == null) {
        break missingId;
      }

      id = R.id.txt_upcoming_description;
      RalewayRegularTextView txtUpcomingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingDescription == null) {
        break missingId;
      }

      id = R.id.txt_upcoming_release_date;
      RalewaySemiBoldTextView txtUpcomingReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingReleaseDate == null) {
        break missingId;
      }

      id = R.id.txt_upcoming_title;
      RalewaySemiBoldTextView txtUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingTitle == null) {
        break missingId;
      }

      id = R.id.txt_video_certificate;
      RalewayRegularTextView txtVideoCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCertificate == null) {
        break missingId;
      }

      id = R.id.txt_video_genre_one;
      RalewayRegularTextView txtVideoGenreOne = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGenreOne == null) {
        break missingId;
      }

      id = R.id.txt_video_genre_two;
      RalewayRegularTextView txtVideoGenreTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoGenreTwo == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException if it is not, even though every child was
      // found.
      return new ListUpcomingDetailsBinding((RelativeLayout) rootView, btnInfoRead,
          btnUpcomingNotify, btnWatchInfo, clUpcomingDetails, contentLay, info, ivDetailsIspremimum,
          ivListen, ivListenDetailsIspremimum, ivListenIspremium, ivListenThumbDetail,
          ivThumbDetail, ivWatch, ivWatchIspremium, llUpcomingType, rlListenIv, rlListenRead,
          rlWatch, rlWatchIv, txtUpcomingDescription, txtUpcomingReleaseDate, txtUpcomingTitle,
          txtVideoCertificate, txtVideoGenreOne, txtVideoGenreTwo);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view that is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
