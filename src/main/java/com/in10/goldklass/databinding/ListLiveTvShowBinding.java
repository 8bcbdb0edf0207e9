/*
 * Binds the root of the list_live_tv_show layout and five of its descendants (a Guideline, two
 * image views and two Raleway text views) to final fields. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves each id in turn and either builds the
 * binding or throws, naming the first id it could not find. cvLiveTv is not a separate child: bind
 * assigns it the root itself, so it is the same object that getRoot returns.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

public final class ListLiveTvShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvLiveTv;

  /**
   * The Guideline is looked up like any other view, so bind fails if the layout leaves it out.
   */
  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final ImageView ivPremW;

  @NonNull
  public final RalewayBoldTextView txtBtnName;

  @NonNull
  public final RalewayMediumTextView txtShowTitle;

  private ListLiveTvShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvLiveTv,
      @NonNull Guideline guideline80, @NonNull AppCompatImageView ivLive,
      @NonNull ImageView ivPremW, @NonNull RalewayBoldTextView txtBtnName,
      @NonNull RalewayMediumTextView txtShowTitle) {
    this.rootView = rootView;
    this.cvLiveTv = cvLiveTv;
    this.guideline80 = guideline80;
    this.ivLive = ivLive;
    this.ivPremW = ivPremW;
    this.txtBtnName = txtBtnName;
    this.txtShowTitle = txtShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLiveTvShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveTvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the parent's only role here is to supply layout
    // parameters until addView runs below.
    View root = inflater.inflate(R.layout.list_live_tv_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveTvShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run guideline80, iv_live, ivPremW, txt_btn_name, txt_show_title. Reaching the
    // constructor proves that all five were found.
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception. Every break follows an
      // assignment to id, so id is always set when the code below reads it.
      LinearLayout cvLiveTv = (LinearLayout) rootView;

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.iv_live;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivPremW;
      ImageView ivPremW = ViewBindings.findChildViewById(rootView, id);
      if (ivPremW == null) {
        break missingId;
      }

      id = R.id.txt_btn_name;
      RalewayBoldTextView txtBtnName = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnName == null) {
        break missingId;
      }

      id = R.id.txt_show_title;
      RalewayMediumTextView txtShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTitle == null) {
        break missingId;
      }

      return new ListLiveTvShowBinding((LinearLayout) rootView, cvLiveTv, guideline80, ivLive,
          ivPremW, txtBtnName, txtShowTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing
    // txt_show_title is reported with a name ending in id/txt_show_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
