/*
 * Gives typed, final references to the views of the navigation_menu layout, so callers reach the
 * menu's buttons, profile area, lists and labels without their own lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves every required id in a fixed order and
 * passes the results to the private constructor, and getRoot returns the top LinearLayout. Each
 * field is set once from the tree the binding was created from, so re-inflating means creating a
 * new binding. A tree lacking any expected id never yields a binding: bind throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.NonScrollExpandableListView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class NavigationMenuBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to fill this, and the same object is
   * also stored in menuLay.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final RalewayRegularTextView btnAboutUs;

  @NonNull
  public final RalewaySemiBoldTextView btnAllAccess;

  @NonNull
  public final AppCompatImageView btnCloseMenu;

  @NonNull
  public final RalewayRegularTextView btnContactUs;

  @NonNull
  public final RalewayRegularTextView btnDownload;

  @NonNull
  public final RalewayRegularTextView btnHome;

  @NonNull
  public final RalewaySemiBoldTextView btnKidSafe;

  @NonNull
  public final RalewayRegularTextView btnListen;

  @NonNull
  public final RalewayRegularTextView btnMyList;

  @NonNull
  public final RalewayRegularTextView btnPlay;

  @NonNull
  public final RalewayRegularTextView btnPrivacyPolicy;

  @NonNull
  public final RalewayRegularTextView btnReferFriend;

  @NonNull
  public final RalewayRegularTextView btnSetting;

  @NonNull
  public final RalewayRegularTextView btnSignOut;

  @NonNull
  public final RalewayRegularTextView btnSubscription;

  @NonNull
  public final RalewayRegularTextView btnTermsConditions;

  @NonNull
  public final RalewayRegularTextView btnWatch;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final NonScrollExpandableListView elMenu;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CardView ivProfile;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llSwitchUser;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout menuLay;

  @NonNull
  public final NestedScrollView nsMenu;

  @NonNull
  public final ConstraintLayout nvMain;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RalewayRegularTextView tvSubs;

  @NonNull
  public final RalewayRegularTextView txtAppVersion;

  @NonNull
  public final RalewayRegularTextView txtMobileNo;

  @NonNull
  public final RalewayBoldTextView txtUsername;

  @NonNull
  public final View view2;

  private NavigationMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLyt,
      @NonNull RalewayRegularTextView btnAboutUs, @NonNull RalewaySemiBoldTextView btnAllAccess,
      @NonNull AppCompatImageView btnCloseMenu, @NonNull RalewayRegularTextView btnContactUs,
      @NonNull RalewayRegularTextView btnDownload, @NonNull RalewayRegularTextView btnHome,
      @NonNull RalewaySemiBoldTextView btnKidSafe, @NonNull RalewayRegularTextView btnListen,
      @NonNull RalewayRegularTextView btnMyList, @NonNull RalewayRegularTextView btnPlay,
      @NonNull RalewayRegularTextView btnPrivacyPolicy,
      @NonNull RalewayRegularTextView btnReferFriend, @NonNull RalewayRegularTextView btnSetting,
      @NonNull RalewayRegularTextView btnSignOut, @NonNull RalewayRegularTextView btnSubscription,
      @NonNull RalewayRegularTextView btnTermsConditions, @NonNull RalewayRegularTextView btnWatch,
      @NonNull ConstraintLayout clProfile, @NonNull NonScrollExpandableListView elMenu,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivArrow,
      @NonNull CardView ivProfile, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llSwitchUser, @NonNull LinearLayout menuLay,
      @NonNull NestedScrollView nsMenu, @NonNull ConstraintLayout nvMain,
      @NonNull RecyclerView rvMenu, @NonNull RalewayRegularTextView tvSubs,
      @NonNull RalewayRegularTextView txtAppVersion, @NonNull RalewayRegularTextView txtMobileNo,
      @NonNull RalewayBoldTextView txtUsername, @NonNull View view2) {
    this.rootView = rootView;
    this.backLyt = backLyt;
    this.btnAboutUs = btnAboutUs;
    this.btnAllAccess = btnAllAccess;
    this.btnCloseMenu = btnCloseMenu;
    this.btnContactUs = btnContactUs;
    this.btnDownload = btnDownload;
    this.btnHome = btnHome;
    this.btnKidSafe = btnKidSafe;
    this.btnListen = btnListen;
    this.btnMyList = btnMyList;
    this.btnPlay = btnPlay;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnReferFriend = btnReferFriend;
    this.btnSetting = btnSetting;
    this.btnSignOut = btnSignOut;
    this.btnSubscription = btnSubscription;
    this.btnTermsConditions = btnTermsConditions;
    this.btnWatch = btnWatch;
    this.clProfile = clProfile;
    this.elMenu = elMenu;
    this.image = image;
    this.ivArrow = ivArrow;
    this.ivProfile = ivProfile;
    this.llBottomMenu = llBottomMenu;
    this.llSwitchUser = llSwitchUser;
    this.menuLay = menuLay;
    this.nsMenu = nsMenu;
    this.nvMain = nvMain;
    this.rvMenu = rvMenu;
    this.tvSubs = tvSubs;
    this.txtAppVersion = txtAppVersion;
    this.txtMobileNo = txtMobileNo;
    this.txtUsername = txtUsername;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps root as the layout's own top view. With
    // attachToRoot true, LayoutInflater would return parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.navigation_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both a freshly inflated tree and one passed in by callers of
    // bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry every id looked up below. It may come
   * from inflate or from a tree inflated elsewhere.
   */
  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block relies on that to build its message, and the success path
    // returns from inside the block, so it never reaches that code.
    missingId: {
      id = R.id.backLyt;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // that null drives each break below.
      LinearLayout backLyt = ViewBindings.findChildViewById(rootView, id);
      if (backLyt == null) {
        break missingId;
      }

      // Example: if backLyt is found but btn_about_us is not, id equals R.id.btn_about_us when the
      // next break fires. The exception then names that resource, and no later lookups run.
      id = R.id.btn_about_us;
      RalewayRegularTextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_all_access;
      RalewaySemiBoldTextView btnAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAccess == null) {
        break missingId;
      }

      id = R.id.btn_close_menu;
      AppCompatImageView btnCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMenu == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      RalewayRegularTextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_download;
      RalewayRegularTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RalewayRegularTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_kid_safe;
      RalewaySemiBoldTextView btnKidSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnKidSafe == null) {
        break missingId;
      }

      id = R.id.btn_listen;
      RalewayRegularTextView btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btn_my_list;
      RalewayRegularTextView btnMyList = ViewBindings.findChildViewById(rootView, id);
      if (btnMyList == null) {
        break missingId;
      }

      id = R.id.btn_play;
      RalewayRegularTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      RalewayRegularTextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_refer_friend;
      RalewayRegularTextView btnReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RalewayRegularTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      RalewayRegularTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      RalewayRegularTextView btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btn_terms_conditions;
      RalewayRegularTextView btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      RalewayRegularTextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.elMenu;
      NonScrollExpandableListView elMenu = ViewBindings.findChildViewById(rootView, id);
      if (elMenu == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CardView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_BottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_switch_user;
      LinearLayout llSwitchUser = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUser == null) {
        break missingId;
      }

      // This cast needs no lookup, and a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-id exception. id is not reassigned, so the
      // lookups after it report normally.
      LinearLayout menuLay = (LinearLayout) rootView;

      id = R.id.ns_menu;
      NestedScrollView nsMenu = ViewBindings.findChildViewById(rootView, id);
      if (nsMenu == null) {
        break missingId;
      }

      id = R.id.nvMain;
      ConstraintLayout nvMain = ViewBindings.findChildViewById(rootView, id);
      if (nvMain == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      RalewayRegularTextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      RalewayRegularTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      RalewayRegularTextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_username;
      RalewayBoldTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.view2;
      // Declared as plain View, so a view of any type with this id satisfies the check.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and menuLay end up as one object.
      return new NavigationMenuBinding((LinearLayout) rootView, backLyt, btnAboutUs, btnAllAccess,
          btnCloseMenu, btnContactUs, btnDownload, btnHome, btnKidSafe, btnListen, btnMyList,
          btnPlay, btnPrivacyPolicy, btnReferFriend, btnSetting, btnSignOut, btnSubscription,
          btnTermsConditions, btnWatch, clProfile, elMenu, image, ivArrow, ivProfile, llBottomMenu,
          llSwitchUser, menuLay, nsMenu, nvMain, rvMenu, tvSubs, txtAppVersion, txtMobileNo,
          txtUsername, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code catching that type also catches a
    // layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
