/*
 * Wraps the views of the R.layout.list_downloads resource, whose root is a CardView, in nine typed
 * child fields. One field is an image, two are linear layouts, five are regular-weight text views
 * and one is a semi-bold title. The inflate overloads create the tree and pass it to bind. bind
 * can also take a tree produced elsewhere. It finds each child in order and builds the holder only
 * when all are present. The first missing child is reported by resource name in a
 * NullPointerException.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public final class ListDownloadsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayout llCardSelect;

  @NonNull
  public final LinearLayout llDownloads;

  @NonNull
  public final RalewayRegularTextView txtContentCertificate;

  @NonNull
  public final RalewayRegularTextView txtContentGenre;

  @NonNull
  public final RalewayRegularTextView txtContentLanguage;

  @NonNull
  public final RalewayRegularTextView txtContentPurpose;

  @NonNull
  public final RalewayRegularTextView txtContentType;

  @NonNull
  public final RalewayRegularTextView txtDownloadSize;

  /**
   * The only semi-bold text view here. Its lookup below must use RalewaySemiBoldTextView, or the
   * cast at the assignment fails.
   */
  @NonNull
  public final RalewaySemiBoldTextView txtDownloadTitle;

  /**
   * Private, so every instance is built by bind after each view has been checked for null.
   */
  private ListDownloadsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivThumbnail,
      @NonNull LinearLayout llCardSelect, @NonNull LinearLayout llDownloads,
      @NonNull RalewayRegularTextView txtContentCertificate,
      @NonNull RalewayRegularTextView txtContentGenre,
      @NonNull RalewayRegularTextView txtContentLanguage,
      @NonNull RalewayRegularTextView txtContentPurpose,
      @NonNull RalewayRegularTextView txtContentType,
      @NonNull RalewayRegularTextView txtDownloadSize,
      @NonNull RalewaySemiBoldTextView txtDownloadTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llCardSelect = llCardSelect;
    this.llDownloads = llDownloads;
    this.txtContentCertificate = txtContentCertificate;
    this.txtContentGenre = txtContentGenre;
    this.txtContentLanguage = txtContentLanguage;
    this.txtContentPurpose = txtContentPurpose;
    this.txtContentType = txtContentType;
    this.txtDownloadSize = txtDownloadSize;
    this.txtDownloadTitle = txtDownloadTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent. The root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card layout params fitting that
    // parent. The optional addView then attaches it exactly once, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownloadsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every step writes id before its lookup, so a break leaves the failing child's ID ready for
    // the message after the block.
    missingId: {
      id = R.id.iv_thumbnail;
      // The generic result is cast to the variable's type here. A view with this ID but of the
      // wrong class throws ClassCastException at once rather than being reported as missing.
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_card_select;
      LinearLayout llCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (llCardSelect == null) {
        break missingId;
      }

      id = R.id.ll_downloads;
      LinearLayout llDownloads = ViewBindings.findChildViewById(rootView, id);
      if (llDownloads == null) {
        break missingId;
      }

      id = R.id.txt_content_certificate;
      RalewayRegularTextView txtContentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtContentCertificate == null) {
        break missingId;
      }

      id = R.id.txt_content_genre;
      RalewayRegularTextView txtContentGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtContentGenre == null) {
        break missingId;
      }

      id = R.id.txt_content_language;
      RalewayRegularTextView txtContentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLanguage == null) {
        break missingId;
      }

      id = R.id.txt_content_purpose;
      RalewayRegularTextView txtContentPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtContentPurpose == null) {
        break missingId;
      }

      id = R.id.txt_content_type;
      RalewayRegularTextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txt_download_size;
      RalewayRegularTextView txtDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadSize == null) {
        break missingId;
      }

      id = R.id.txt_download_title;
      // Last lookup, so the holder is built only if all nine children, title included, were found.
      RalewaySemiBoldTextView txtDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only now. A root of another type throws ClassCastException
      // even after every child lookup succeeded.
      return new ListDownloadsBinding((CardView) rootView, ivThumbnail, llCardSelect, llDownloads,
          txtContentCertificate, txtContentGenre, txtContentLanguage, txtContentPurpose,
          txtContentType, txtDownloadSize, txtDownloadTitle);
    }
    // Only the first missing child is named. If txt_content_genre and txt_download_size are both
    // absent, the message names txt_content_genre, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
