/*
 * Binds the row_home_banner layout: a ConstraintLayout root holding a banner image, a bold title,
 * certificate and timing labels, a genre container and three genre labels. inflate always inflates
 * detached and then optionally attaches, so fresh inflation and binding an existing view both end
 * in bind. bind checks the eight required children one after another and stops at the first absent
 * one, naming it in a NullPointerException. Because every field is final and only set after all
 * lookups succeed, callers can use them without null checks.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class RowHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * The genre container is required separately from the three genre labels. The code here does not
   * depend on those labels being inside it.
   */
  @NonNull
  public final LinearLayout llContentGenre;

  @NonNull
  public final RalewayBoldTextView txtBannerTitle;

  @NonNull
  public final RalewayRegularTextView txtContentCertificate;

  @NonNull
  public final RalewayRegularTextView txtContentTiming;

  @NonNull
  public final RalewayRegularTextView txtGenreTypeOne;

  /**
   * Fields, constructor parameters and lookups all use the order One, Three, Two. All three are
   * the same type, so an argument swapped in the constructor call still compiles and quietly binds
   * the wrong view to a field. Keep positions matched when editing.
   */
  @NonNull
  public final RalewayRegularTextView txtGenreTypeThree;

  @NonNull
  public final RalewayRegularTextView txtGenreTypeTwo;

  private RowHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull LinearLayout llContentGenre,
      @NonNull RalewayBoldTextView txtBannerTitle,
      @NonNull RalewayRegularTextView txtContentCertificate,
      @NonNull RalewayRegularTextView txtContentTiming,
      @NonNull RalewayRegularTextView txtGenreTypeOne,
      @NonNull RalewayRegularTextView txtGenreTypeThree,
      @NonNull RalewayRegularTextView txtGenreTypeTwo) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llContentGenre = llContentGenre;
    this.txtBannerTitle = txtBannerTitle;
    this.txtContentCertificate = txtContentCertificate;
    this.txtContentTiming = txtContentTiming;
    this.txtGenreTypeOne = txtGenreTypeOne;
    this.txtGenreTypeThree = txtGenreTypeThree;
    this.txtGenreTypeTwo = txtGenreTypeTwo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeBannerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that the error path can report exactly which ID
      // failed.
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_content_genre;
      LinearLayout llContentGenre = ViewBindings.findChildViewById(rootView, id);
      if (llContentGenre == null) {
        break missingId;
      }

      id = R.id.txt_banner_title;
      RalewayBoldTextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      id = R.id.txt_content_certificate;
      RalewayRegularTextView txtContentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtContentCertificate == null) {
        break missingId;
      }

      id = R.id.txt_content_timing;
      RalewayRegularTextView txtContentTiming = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTiming == null) {
        break missingId;
      }

      id = R.id.txt_genre_type_one;
      RalewayRegularTextView txtGenreTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreTypeOne == null) {
        break missingId;
      }

      id = R.id.txt_genre_type_three;
      RalewayRegularTextView txtGenreTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreTypeThree == null) {
        break missingId;
      }

      id = R.id.txt_genre_type_two;
      RalewayRegularTextView txtGenreTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreTypeTwo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error.
      return new RowHomeBannerBinding((ConstraintLayout) rootView, ivBanner, llContentGenre,
          txtBannerTitle, txtContentCertificate, txtContentTiming, txtGenreTypeOne,
          txtGenreTypeThree, txtGenreTypeTwo);
    }
    // For example, if txt_genre_type_three is absent, id holds that ID, txt_genre_type_two is
    // never looked up, and the message names txt_genre_type_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
