/*
 * Holds typed references to the views of the common_bottomsheet layout, so callers can reach each
 * view through a field instead of looking it up by id. A concrete subclass passes every view to
 * the protected constructor. The constructor stores each one in a final field and passes the root
 * view, binding component and local field count up to ViewDataBinding. Callers get an instance
 * only through the static inflate or bind factories, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.common_bottomsheet. No
 * method here shows, hides or fills a view; that state lives in the views and in the code holding
 * the binding.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar;

/**
 * The class is abstract, so it cannot be instantiated directly; the static methods below return an
 * object of a concrete subclass, typed as this class. Every field is public and final, so code
 * holding the binding can read and change the referenced views but cannot point a field at a
 * different view after construction.
 */
public abstract class CommonBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RalewayRegularTextView btnAction;

  @NonNull
  public final LinearLayout btnAddMyList;

  @NonNull
  public final RalewayRegularTextView btnAdventure;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final RalewaySemiBoldTextView btnCancel;

  @NonNull
  public final RalewayMediumTextView btnChangePin;

  @NonNull
  public final RalewayRegularTextView btnComedy;

  @NonNull
  public final RalewayRegularTextView btnCopy;

  @NonNull
  public final RalewaySemiBoldTextView btnDelete;

  @NonNull
  public final RalewayRegularTextView btnDownload;

  /**
   * btnDownloadContent and btnDownloadContent1 are two separate LinearLayout references; a click
   * listener or visibility change set on one does not reach the other.
   */
  @NonNull
  public final LinearLayout btnDownloadContent;

  @NonNull
  public final LinearLayout btnDownloadContent1;

  /**
   * The five btnDownloadOption fields are LinearLayouts, not text views, so changing their text
   * means going through a child view. They are declared alphabetically as Five, Four, One, Three,
   * Two, so declaration order does not give their numeric order.
   */
  @NonNull
  public final LinearLayout btnDownloadOptionFive;

  @NonNull
  public final LinearLayout btnDownloadOptionFour;

  @NonNull
  public final LinearLayout btnDownloadOptionOne;

  @NonNull
  public final LinearLayout btnDownloadOptionThree;

  @NonNull
  public final LinearLayout btnDownloadOptionTwo;

  @NonNull
  public final RalewayRegularTextView btnDrama;

  /**
   * btnEmailVerify, btnLoginType and btnMobileNo are AppCompatImageView fields despite the btn
   * prefix, so they take images and click listeners but have no text to set.
   */
  @NonNull
  public final AppCompatImageView btnEmailVerify;

  @NonNull
  public final RalewayRegularTextView btnEmpty;

  @NonNull
  public final RalewayBoldTextView btnFacebook;

  @NonNull
  public final RalewayRegularTextView btnFood;

  @NonNull
  public final RalewayBoldTextView btnGoogle;

  @NonNull
  public final RalewayRegularTextView btnHistory;

  @NonNull
  public final AppCompatImageView btnLoginType;

  @NonNull
  public final AppCompatImageView btnMobileNo;

  @NonNull
  public final RalewayRegularTextView btnMyList;

  @NonNull
  public final RalewayRegularTextView btnMystery;

  @NonNull
  public final RalewaySemiBoldTextView btnNo;

  /**
   * btnOption05 and btnOption1 to btnOption3 are four fields separate from the six fields
   * btnOptionOne to btnOptionSix. No array or list here groups either set, so code that handles
   * options together must list the fields it means explicitly.
   */
  @NonNull
  public final LinearLayout btnOption05;

  @NonNull
  public final LinearLayout btnOption1;

  @NonNull
  public final LinearLayout btnOption2;

  @NonNull
  public final LinearLayout btnOption3;

  @NonNull
  public final LinearLayout btnOptionFive;

  @NonNull
  public final LinearLayout btnOptionFour;

  @NonNull
  public final LinearLayout btnOptionOne;

  @NonNull
  public final LinearLayout btnOptionSix;

  @NonNull
  public final LinearLayout btnOptionThree;

  @NonNull
  public final LinearLayout btnOptionTwo;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final LinearLayout btnRedeemNow;

  @NonNull
  public final RalewayRegularTextView btnRemove;

  @NonNull
  public final RalewayRegularTextView btnRemoveData;

  @NonNull
  public final RalewayRegularTextView btnResendOtp;

  @NonNull
  public final RalewayBoldTextView btnRetry;

  @NonNull
  public final RalewayRegularTextView btnRlShare;

  @NonNull
  public final RalewayRegularTextView btnRomance;

  @NonNull
  public final RalewayRegularTextView btnSeeDetails;

  @NonNull
  public final RalewayBoldTextView btnSetPin;

  @NonNull
  public final RalewayRegularTextView btnShare;

  @NonNull
  public final LinearLayout btnShareContent;

  @NonNull
  public final RalewayRegularTextView btnShareFacebook;

  @NonNull
  public final RalewayRegularTextView btnShareGmail;

  @NonNull
  public final RalewayRegularTextView btnShareMore;

  @NonNull
  public final RalewayRegularTextView btnShareTwitter;

  @NonNull
  public final RalewayRegularTextView btnSpiritual;

  @NonNull
  public final RalewayRegularTextView btnSports;

  @NonNull
  public final RalewayBoldTextView btnTwitter;

  @NonNull
  public final RalewayBoldTextView btnVerify;

  @NonNull
  public final RalewayBoldTextView btnVerifyPin;

  @NonNull
  public final RalewaySemiBoldTextView btnVideoQuality;

  @NonNull
  public final RalewaySemiBoldTextView btnVideoSpeed;

  @NonNull
  public final RalewayRegularTextView btnWildlife;

  @NonNull
  public final RalewaySemiBoldTextView btnYes;

  /**
   * This is the only checkbox in the binding. Its checked state lives in the view and no field
   * here mirrors it, so read it with isChecked() at the moment it is needed.
   */
  @NonNull
  public final AppCompatCheckBox chkboxTermCondition;

  /**
   * The cl fields, clDeleteData through clVideoSettings, are 18 ConstraintLayout containers; with
   * llQuality and llSpeed, the binding holds 20 ConstraintLayout references. Nothing in this class
   * sets their visibility, so the code using the binding decides which of them is shown.
   */
  @NonNull
  public final ConstraintLayout clDeleteData;

  @NonNull
  public final ConstraintLayout clDownloadQualitySettings;

  @NonNull
  public final ConstraintLayout clEnterPin;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clFilterGenre;

  @NonNull
  public final ConstraintLayout clMyListOptions;

  @NonNull
  public final ConstraintLayout clNetworkError;

  @NonNull
  public final ConstraintLayout clPaymentSuccess;

  @NonNull
  public final ConstraintLayout clReadListenOptions;

  @NonNull
  public final ConstraintLayout clReferFriend;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final ConstraintLayout clSetPin;

  @NonNull
  public final ConstraintLayout clSignin;

  @NonNull
  public final ConstraintLayout clSubtitles;

  @NonNull
  public final ConstraintLayout clSuccessLogin;

  @NonNull
  public final ConstraintLayout clVerifyOtp;

  @NonNull
  public final ConstraintLayout clVideoOptions;

  @NonNull
  public final ConstraintLayout clVideoSettings;

  /**
   * closeBottomSheet, ivDown and ivDownload are plain ImageView fields, unlike the
   * AppCompatImageView fields. Code that takes an AppCompatImageView cannot receive them without a
   * cast.
   */
  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final LinearLayout contentLay;

  /**
   * The confirm-pin group has four edit texts, One to Four, declared alphabetically as Four, One,
   * Three, Two; the enter-pin and pin groups follow the same pattern. Code that joins their text
   * must name them in numeric order, One, Two, Three, Four, because following declaration order
   * would produce the digits in the order Four, One, Three, Two.
   */
  @NonNull
  public final AppCompatEditText edtConfirmPinFour;

  @NonNull
  public final AppCompatEditText edtConfirmPinOne;

  @NonNull
  public final AppCompatEditText edtConfirmPinThree;

  @NonNull
  public final AppCompatEditText edtConfirmPinTwo;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtEnterPinFour;

  @NonNull
  public final AppCompatEditText edtEnterPinOne;

  @NonNull
  public final AppCompatEditText edtEnterPinThree;

  @NonNull
  public final AppCompatEditText edtEnterPinTwo;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  /**
   * The OTP group has six separate edit texts, declared as Five, Four, One, Six, Three, Two. As
   * with the pin groups, take digit position from the name, not from the order of declaration or
   * of constructor parameters.
   */
  @NonNull
  public final AppCompatEditText edtOtpFive;

  @NonNull
  public final AppCompatEditText edtOtpFour;

  @NonNull
  public final AppCompatEditText edtOtpOne;

  @NonNull
  public final AppCompatEditText edtOtpSix;

  @NonNull
  public final AppCompatEditText edtOtpThree;

  @NonNull
  public final AppCompatEditText edtOtpTwo;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPinFour;

  @NonNull
  public final AppCompatEditText edtPinOne;

  @NonNull
  public final AppCompatEditText edtPinThree;

  @NonNull
  public final AppCompatEditText edtPinTwo;

  /**
   * flBottomsheet is the only FrameLayout field, so children added to it through code are stacked
   * by FrameLayout rules rather than placed in a row or by constraints.
   */
  @NonNull
  public final FrameLayout flBottomsheet;

  /**
   * This is the only field that holds a binding, a CardviewImageBinding, instead of a view. The
   * views inside it are reached through that object's own fields rather than directly on this
   * class.
   */
  @NonNull
  public final CardviewImageBinding ivContentThumb;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivOfferBrand;

  @NonNull
  public final AppCompatImageView ivPaymentSuccess;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatImageView ivWifi;

  /**
   * linear and linear1 are two distinct LinearLayout fields; their names say nothing about their
   * place in the layout, so find each one by its id in the layout file before changing it.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llBothSettings;

  @NonNull
  public final LinearLayout llConfirmPin;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEnterPin;

  @NonNull
  public final LinearLayout llFilterData;

  @NonNull
  public final LinearLayout llGenereList;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final LinearLayout llMainLyt;

  @NonNull
  public final LinearLayout llMobileNo;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPin;

  /**
   * Despite the ll prefix shared with the LinearLayout fields around it, llQuality is a
   * ConstraintLayout, and so is llSpeed below. Casting either one to LinearLayout, or giving their
   * children LinearLayout.LayoutParams, would fail at run time.
   */
  @NonNull
  public final ConstraintLayout llQuality;

  @NonNull
  public final LinearLayout llReferalCode;

  @NonNull
  public final LinearLayout llSocialLogin;

  @NonNull
  public final LinearLayout llSocialMedias;

  @NonNull
  public final ConstraintLayout llSpeed;

  /**
   * prDown and prDownload are CustomProgressBar instances from the app's customviews package; how
   * progress is set on them is defined by that class, not here.
   */
  @NonNull
  public final CustomProgressBar prDown;

  @NonNull
  public final CustomProgressBar prDownload;

  @NonNull
  public final RelativeLayout rlDownloadContainer;

  /**
   * rvGenreList and subsList are RecyclerViews. This class attaches no adapter to either one, and
   * a RecyclerView shows no items until an adapter is attached, so the caller must set one up
   * after inflating.
   */
  @NonNull
  public final RecyclerView rvGenreList;

  /**
   * spinnerIsd is an AppCompatSpinner. No adapter is set in this class, so its entries come from
   * whatever the caller or the layout supplies.
   */
  @NonNull
  public final AppCompatSpinner spinnerIsd;

  @NonNull
  public final RecyclerView subsList;

  /**
   * tvApply and txtApply are separate bold text views, and btnApply and llApply are separate
   * LinearLayouts. Updating the text or state of one of them leaves the other three unchanged.
   */
  @NonNull
  public final RalewayBoldTextView tvApply;

  @NonNull
  public final RalewayMediumTextView tvDown;

  @NonNull
  public final RalewayMediumTextView tvDownload;

  @NonNull
  public final RalewayMediumTextView txtAddMyList;

  @NonNull
  public final RalewayBoldTextView txtApply;

  /**
   * txtAuto, txtDataSaver, txtHigh, txtLow, txtMedium and txtVeryLow are six semi-bold text views.
   * txtQualityAuto through txtQualityVeryLow are six medium ones. The two sets are independent
   * fields, so any selected state shown across them has to be kept in step by the caller.
   */
  @NonNull
  public final RalewaySemiBoldTextView txtAuto;

  @NonNull
  public final RalewayRegularTextView txtCheckNet;

  @NonNull
  public final RalewayMediumTextView txtConfirmPin;

  @NonNull
  public final RalewaySemiBoldTextView txtDataSaver;

  @NonNull
  public final RalewayRegularTextView txtDeleteItem;

  @NonNull
  public final RalewaySemiBoldTextView txtDetails;

  /**
   * The download labels come in two sets of five: semi-bold txtDownloadAuto to txtDownloadMedium
   * and medium txtDownloadQualityAuto to txtDownloadQualityMedium. Neither set has a VeryLow
   * entry, so a handler shared with the six-item quality sets must allow for five items against
   * six.
   */
  @NonNull
  public final RalewaySemiBoldTextView txtDownloadAuto;

  @NonNull
  public final RalewaySemiBoldTextView txtDownloadDataSaver;

  @NonNull
  public final RalewaySemiBoldTextView txtDownloadHigh;

  @NonNull
  public final RalewaySemiBoldTextView txtDownloadLow;

  @NonNull
  public final RalewaySemiBoldTextView txtDownloadMedium;

  @NonNull
  public final RalewayMediumTextView txtDownloadQualityAuto;

  @NonNull
  public final RalewayMediumTextView txtDownloadQualityDataSaver;

  @NonNull
  public final RalewayMediumTextView txtDownloadQualityHigh;

  @NonNull
  public final RalewayMediumTextView txtDownloadQualityLow;

  @NonNull
  public final RalewayMediumTextView txtDownloadQualityMedium;

  @NonNull
  public final RalewayRegularTextView txtEmailSignin;

  @NonNull
  public final RalewayBoldTextView txtEnterMobileNo;

  @NonNull
  public final RalewayMediumTextView txtEnterPin;

  @NonNull
  public final RalewayMediumTextView txtEnterSwitchProfile;

  @NonNull
  public final RalewayRegularTextView txtExitApp;

  @NonNull
  public final RalewayBoldTextView txtFilterGenre;

  @NonNull
  public final RalewaySemiBoldTextView txtHigh;

  @NonNull
  public final RalewaySemiBoldTextView txtLow;

  @NonNull
  public final RalewaySemiBoldTextView txtMedium;

  @NonNull
  public final RalewayMediumTextView txtNoNet;

  @NonNull
  public final RalewayRegularTextView txtOfferDescription;

  @NonNull
  public final RalewayMediumTextView txtOfferTitle;

  @NonNull
  public final RalewayMediumTextView txtOtpSent;

  @NonNull
  public final RalewayRegularTextView txtOtpTimer;

  @NonNull
  public final RalewayMediumTextView txtPaymentSuccess;

  @NonNull
  public final RalewayBoldTextView txtPin;

  @NonNull
  public final RalewayBoldTextView txtPlay;

  @NonNull
  public final RalewayMediumTextView txtQualityAuto;

  @NonNull
  public final RalewayMediumTextView txtQualityDataSaver;

  @NonNull
  public final RalewayMediumTextView txtQualityHigh;

  @NonNull
  public final RalewayMediumTextView txtQualityLow;

  @NonNull
  public final RalewayMediumTextView txtQualityMedium;

  @NonNull
  public final RalewayMediumTextView txtQualityVeryLow;

  @NonNull
  public final RalewayBoldTextView txtRedeemNow;

  @NonNull
  public final RalewayRegularTextView txtReferContent;

  @NonNull
  public final RalewayMediumTextView txtReferFriends;

  @NonNull
  public final RalewayRegularTextView txtReferalCode;

  @NonNull
  public final RalewayBoldTextView txtSetPin;

  @NonNull
  public final RalewayRegularTextView txtSettings;

  @NonNull
  public final RalewayBoldTextView txtSignIn;

  @NonNull
  public final RalewayRegularTextView txtSub;

  @NonNull
  public final RalewayMediumTextView txtSuccess;

  @NonNull
  public final RalewayMediumTextView txtSwitchProfile;

  @NonNull
  public final RalewayRegularTextView txtTransactionDetails;

  @NonNull
  public final RalewayBoldTextView txtUserEarning;

  @NonNull
  public final RalewayBoldTextView txtVerifyMobile;

  @NonNull
  public final RalewaySemiBoldTextView txtVeryLow;

  @NonNull
  public final RalewayRegularTextView txtVideoCertificate;

  @NonNull
  public final RalewayMediumTextView txtVideoDescription;

  @NonNull
  public final RalewaySemiBoldTextView txtVideoDownloadQuality;

  @NonNull
  public final RalewayRegularTextView txtVideoTime;

  @NonNull
  public final RalewaySemiBoldTextView txtVideoTitle;

  @NonNull
  public final RalewayRegularTextView txtVideoType;

  @NonNull
  public final RalewayRegularTextView txtVideoYear;

  /**
   * The field is named view. The static bind methods below take a parameter with the same name,
   * but because they are static they never refer to this field.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Arguments are positional and follow the alphabetical field order, so a subclass must pass them
   * in exactly this order. Many neighbouring parameters share a type, for example the run of
   * LinearLayouts from btnOption05 to btnOptionTwo, so swapping two of them still compiles but
   * wires fields to the wrong views with no error.
   */
  protected CommonBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewayRegularTextView btnAction, LinearLayout btnAddMyList,
      RalewayRegularTextView btnAdventure, LinearLayout btnApply,
      RalewaySemiBoldTextView btnCancel, RalewayMediumTextView btnChangePin,
      RalewayRegularTextView btnComedy, RalewayRegularTextView btnCopy,
      RalewaySemiBoldTextView btnDelete, RalewayRegularTextView btnDownload,
      LinearLayout btnDownloadContent, LinearLayout btnDownloadContent1,
      LinearLayout btnDownloadOptionFive, LinearLayout btnDownloadOptionFour,
      LinearLayout btnDownloadOptionOne, LinearLayout btnDownloadOptionThree,
      LinearLayout btnDownloadOptionTwo, RalewayRegularTextView btnDrama,
      AppCompatImageView btnEmailVerify, RalewayRegularTextView btnEmpty,
      RalewayBoldTextView btnFacebook, RalewayRegularTextView btnFood,
      RalewayBoldTextView btnGoogle, RalewayRegularTextView btnHistory,
      AppCompatImageView btnLoginType, AppCompatImageView btnMobileNo,
      RalewayRegularTextView btnMyList, RalewayRegularTextView btnMystery,
      RalewaySemiBoldTextView btnNo, LinearLayout btnOption05, LinearLayout btnOption1,
      LinearLayout btnOption2, LinearLayout btnOption3, LinearLayout btnOptionFive,
      LinearLayout btnOptionFour, LinearLayout btnOptionOne, LinearLayout btnOptionSix,
      LinearLayout btnOptionThree, LinearLayout btnOptionTwo, LinearLayout btnPlay,
      LinearLayout btnRedeemNow, RalewayRegularTextView btnRemove,
      RalewayRegularTextView btnRemoveData, RalewayRegularTextView btnResendOtp,
      RalewayBoldTextView btnRetry, RalewayRegularTextView btnRlShare,
      RalewayRegularTextView btnRomance, RalewayRegularTextView btnSeeDetails,
      RalewayBoldTextView btnSetPin, RalewayRegularTextView btnShare,
      LinearLayout btnShareContent, RalewayRegularTextView btnShareFacebook,
      RalewayRegularTextView btnShareGmail, RalewayRegularTextView btnShareMore,
      RalewayRegularTextView btnShareTwitter, RalewayRegularTextView btnSpiritual,
      RalewayRegularTextView btnSports, RalewayBoldTextView btnTwitter,
      RalewayBoldTextView btnVerify, RalewayBoldTextView btnVerifyPin,
      RalewaySemiBoldTextView btnVideoQuality, RalewaySemiBoldTextView btnVideoSpeed,
      RalewayRegularTextView btnWildlife, RalewaySemiBoldTextView btnYes,
      AppCompatCheckBox chkboxTermCondition, ConstraintLayout clDeleteData,
      ConstraintLayout clDownloadQualitySettings, ConstraintLayout clEnterPin,
      ConstraintLayout clExit, ConstraintLayout clFilterGenre,
      ConstraintLayout clMyListOptions, ConstraintLayout clNetworkError,
      ConstraintLayout clPaymentSuccess, ConstraintLayout clReadListenOptions,
      ConstraintLayout clReferFriend, ConstraintLayout clRewards, ConstraintLayout clSetPin,
      ConstraintLayout clSignin, ConstraintLayout clSubtitles,
      ConstraintLayout clSuccessLogin, ConstraintLayout clVerifyOtp,
      ConstraintLayout clVideoOptions, ConstraintLayout clVideoSettings,
      ImageView closeBottomSheet, LinearLayout contentLay,
      AppCompatEditText edtConfirmPinFour, AppCompatEditText edtConfirmPinOne,
      AppCompatEditText edtConfirmPinThree, AppCompatEditText edtConfirmPinTwo,
      AppCompatEditText edtEmail, AppCompatEditText edtEnterPinFour,
      AppCompatEditText edtEnterPinOne, AppCompatEditText edtEnterPinThree,
      AppCompatEditText edtEnterPinTwo, AppCompatEditText edtMobileNumber,
      AppCompatEditText edtOtpFive, AppCompatEditText edtOtpFour,
      AppCompatEditText edtOtpOne, AppCompatEditText edtOtpSix,
      AppCompatEditText edtOtpThree, AppCompatEditText edtOtpTwo,
      AppCompatEditText edtPassword, AppCompatEditText edtPinFour,
      AppCompatEditText edtPinOne, AppCompatEditText edtPinThree,
      AppCompatEditText edtPinTwo, FrameLayout flBottomsheet,
      CardviewImageBinding ivContentThumb, ImageView ivDown, ImageView ivDownload,
      AppCompatImageView ivOfferBrand, AppCompatImageView ivPaymentSuccess,
      AppCompatImageView ivSuccess, AppCompatImageView ivWifi, LinearLayout linear,
      LinearLayout linear1, LinearLayout llApply, LinearLayout llBothSettings,
      LinearLayout llConfirmPin, LinearLayout llEmail, LinearLayout llEnterPin,
      LinearLayout llFilterData, LinearLayout llGenereList, LinearLayout llLoginType,
      LinearLayout llMainLyt, LinearLayout llMobileNo, LinearLayout llOtp,
      LinearLayout llPassword, LinearLayout llPin, ConstraintLayout llQuality,
      LinearLayout llReferalCode, LinearLayout llSocialLogin, LinearLayout llSocialMedias,
      ConstraintLayout llSpeed, CustomProgressBar prDown, CustomProgressBar prDownload,
      RelativeLayout rlDownloadContainer, RecyclerView rvGenreList,
      AppCompatSpinner spinnerIsd, RecyclerView subsList, RalewayBoldTextView tvApply,
      RalewayMediumTextView tvDown, RalewayMediumTextView tvDownload,
      RalewayMediumTextView txtAddMyList, RalewayBoldTextView txtApply,
      RalewaySemiBoldTextView txtAuto, RalewayRegularTextView txtCheckNet,
      RalewayMediumTextView txtConfirmPin, RalewaySemiBoldTextView txtDataSaver,
      RalewayRegularTextView txtDeleteItem, RalewaySemiBoldTextView txtDetails,
      RalewaySemiBoldTextView txtDownloadAuto,
      RalewaySemiBoldTextView txtDownloadDataSaver, RalewaySemiBoldTextView txtDownloadHigh,
      RalewaySemiBoldTextView txtDownloadLow, RalewaySemiBoldTextView txtDownloadMedium,
      RalewayMediumTextView txtDownloadQualityAuto,
      RalewayMediumTextView txtDownloadQualityDataSaver,
      RalewayMediumTextView txtDownloadQualityHigh,
      RalewayMediumTextView txtDownloadQualityLow,
      RalewayMediumTextView txtDownloadQualityMedium,
      RalewayRegularTextView txtEmailSignin, RalewayBoldTextView txtEnterMobileNo,
      RalewayMediumTextView txtEnterPin, RalewayMediumTextView txtEnterSwitchProfile,
      RalewayRegularTextView txtExitApp, RalewayBoldTextView txtFilterGenre,
      RalewaySemiBoldTextView txtHigh, RalewaySemiBoldTextView txtLow,
      RalewaySemiBoldTextView txtMedium, RalewayMediumTextView txtNoNet,
      RalewayRegularTextView txtOfferDescription, RalewayMediumTextView txtOfferTitle,
      RalewayMediumTextView txtOtpSent, RalewayRegularTextView txtOtpTimer,
      RalewayMediumTextView txtPaymentSuccess, RalewayBoldTextView txtPin,
      RalewayBoldTextView txtPlay, RalewayMediumTextView txtQualityAuto,
      RalewayMediumTextView txtQualityDataSaver, RalewayMediumTextView txtQualityHigh,
      RalewayMediumTextView txtQualityLow, RalewayMediumTextView txtQualityMedium,
      RalewayMediumTextView txtQualityVeryLow, RalewayBoldTextView txtRedeemNow,
      RalewayRegularTextView txtReferContent, RalewayMediumTextView txtReferFriends,
      RalewayRegularTextView txtReferalCode, RalewayBoldTextView txtSetPin,
      RalewayRegularTextView txtSettings, RalewayBoldTextView txtSignIn,
      RalewayRegularTextView txtSub, RalewayMediumTextView txtSuccess,
      RalewayMediumTextView txtSwitchProfile, RalewayRegularTextView txtTransactionDetails,
      RalewayBoldTextView txtUserEarning, RalewayBoldTextView txtVerifyMobile,
      RalewaySemiBoldTextView txtVeryLow, RalewayRegularTextView txtVideoCertificate,
      RalewayMediumTextView txtVideoDescription,
      RalewaySemiBoldTextView txtVideoDownloadQuality, RalewayRegularTextView txtVideoTime,
      RalewaySemiBoldTextView txtVideoTitle, RalewayRegularTextView txtVideoType,
      RalewayRegularTextView txtVideoYear, LinearLayout view) {
    // Java requires this call to come first. ViewDataBinding keeps the root view and binding
    // component, and uses _localFieldCount to size its tracking of observed fields before any
    // field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the final field of the same name, and Java requires each
    // final field to be assigned exactly once here. Adding a field therefore needs a matching
    // parameter and assignment, or the class will not compile.
    this.btnAction = btnAction;
    this.btnAddMyList = btnAddMyList;
    this.btnAdventure = btnAdventure;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnChangePin = btnChangePin;
    this.btnComedy = btnComedy;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnDownloadContent = btnDownloadContent;
    this.btnDownloadContent1 = btnDownloadContent1;
    this.btnDownloadOptionFive = btnDownloadOptionFive;
    this.btnDownloadOptionFour = btnDownloadOptionFour;
    this.btnDownloadOptionOne = btnDownloadOptionOne;
    this.btnDownloadOptionThree = btnDownloadOptionThree;
    this.btnDownloadOptionTwo = btnDownloadOptionTwo;
    this.btnDrama = btnDrama;
    this.btnEmailVerify = btnEmailVerify;
    this.btnEmpty = btnEmpty;
    this.btnFacebook = btnFacebook;
    this.btnFood = btnFood;
    this.btnGoogle = btnGoogle;
    this.btnHistory = btnHistory;
    this.btnLoginType = btnLoginType;
    this.btnMobileNo = btnMobileNo;
    this.btnMyList = btnMyList;
    this.btnMystery = btnMystery;
    this.btnNo = btnNo;
    this.btnOption05 = btnOption05;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOptionFive = btnOptionFive;
    this.btnOptionFour = btnOptionFour;
    this.btnOptionOne = btnOptionOne;
    this.btnOptionSix = btnOptionSix;
    this.btnOptionThree = btnOptionThree;
    this.btnOptionTwo = btnOptionTwo;
    this.btnPlay = btnPlay;
    this.btnRedeemNow = btnRedeemNow;
    this.btnRemove = btnRemove;
    this.btnRemoveData = btnRemoveData;
    this.btnResendOtp = btnResendOtp;
    this.btnRetry = btnRetry;
    this.btnRlShare = btnRlShare;
    this.btnRomance = btnRomance;
    this.btnSeeDetails = btnSeeDetails;
    this.btnSetPin = btnSetPin;
    this.btnShare = btnShare;
    this.btnShareContent = btnShareContent;
    this.btnShareFacebook = btnShareFacebook;
    this.btnShareGmail = btnShareGmail;
    this.btnShareMore = btnShareMore;
    this.btnShareTwitter = btnShareTwitter;
    this.btnSpiritual = btnSpiritual;
    this.btnSports = btnSports;
    this.btnTwitter = btnTwitter;
    this.btnVerify = btnVerify;
    this.btnVerifyPin = btnVerifyPin;
    this.btnVideoQuality = btnVideoQuality;
    this.btnVideoSpeed = btnVideoSpeed;
    this.btnWildlife = btnWildlife;
    this.btnYes = btnYes;
    this.chkboxTermCondition = chkboxTermCondition;
    this.clDeleteData = clDeleteData;
    this.clDownloadQualitySettings = clDownloadQualitySettings;
    this.clEnterPin = clEnterPin;
    this.clExit = clExit;
    this.clFilterGenre = clFilterGenre;
    this.clMyListOptions = clMyListOptions;
    this.clNetworkError = clNetworkError;
    this.clPaymentSuccess = clPaymentSuccess;
    this.clReadListenOptions = clReadListenOptions;
    this.clReferFriend = clReferFriend;
    this.clRewards = clRewards;
    this.clSetPin = clSetPin;
    this.clSignin = clSignin;
    this.clSubtitles = clSubtitles;
    this.clSuccessLogin = clSuccessLogin;
    this.clVerifyOtp = clVerifyOtp;
    this.clVideoOptions = clVideoOptions;
    this.clVideoSettings = clVideoSettings;
    this.closeBottomSheet = closeBottomSheet;
    this.contentLay = contentLay;
    this.edtConfirmPinFour = edtConfirmPinFour;
    this.edtConfirmPinOne = edtConfirmPinOne;
    this.edtConfirmPinThree = edtConfirmPinThree;
    this.edtConfirmPinTwo = edtConfirmPinTwo;
    this.edtEmail = edtEmail;
    this.edtEnterPinFour = edtEnterPinFour;
    this.edtEnterPinOne = edtEnterPinOne;
    this.edtEnterPinThree = edtEnterPinThree;
    this.edtEnterPinTwo = edtEnterPinTwo;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOtpFive = edtOtpFive;
    this.edtOtpFour = edtOtpFour;
    this.edtOtpOne = edtOtpOne;
    this.edtOtpSix = edtOtpSix;
    this.edtOtpThree = edtOtpThree;
    this.edtOtpTwo = edtOtpTwo;
    this.edtPassword = edtPassword;
    this.edtPinFour = edtPinFour;
    this.edtPinOne = edtPinOne;
    this.edtPinThree = edtPinThree;
    this.edtPinTwo = edtPinTwo;
    this.flBottomsheet = flBottomsheet;
    // This stores the nested binding object itself, not a view. It is the only assignment in the
    // constructor whose value is not a View.
    this.ivContentThumb = ivContentThumb;
    this.ivDown = ivDown;
    this.ivDownload = ivDownload;
    this.ivOfferBrand = ivOfferBrand;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.ivSuccess = ivSuccess;
    this.ivWifi = ivWifi;
    this.linear = linear;
    this.linear1 = linear1;
    this.llApply = llApply;
    this.llBothSettings = llBothSettings;
    this.llConfirmPin = llConfirmPin;
    this.llEmail = llEmail;
    this.llEnterPin = llEnterPin;
    this.llFilterData = llFilterData;
    this.llGenereList = llGenereList;
    this.llLoginType = llLoginType;
    this.llMainLyt = llMainLyt;
    this.llMobileNo = llMobileNo;
    this.llOtp = llOtp;
    this.llPassword = llPassword;
    this.llPin = llPin;
    this.llQuality = llQuality;
    this.llReferalCode = llReferalCode;
    this.llSocialLogin = llSocialLogin;
    this.llSocialMedias = llSocialMedias;
    this.llSpeed = llSpeed;
    this.prDown = prDown;
    this.prDownload = prDownload;
    this.rlDownloadContainer = rlDownloadContainer;
    this.rvGenreList = rvGenreList;
    this.spinnerIsd = spinnerIsd;
    this.subsList = subsList;
    this.tvApply = tvApply;
    this.tvDown = tvDown;
    this.tvDownload = tvDownload;
    this.txtAddMyList = txtAddMyList;
    this.txtApply = txtApply;
    this.txtAuto = txtAuto;
    this.txtCheckNet = txtCheckNet;
    this.txtConfirmPin = txtConfirmPin;
    this.txtDataSaver = txtDataSaver;
    this.txtDeleteItem = txtDeleteItem;
    this.txtDetails = txtDetails;
    this.txtDownloadAuto = txtDownloadAuto;
    this.txtDownloadDataSaver = txtDownloadDataSaver;
    this.txtDownloadHigh = txtDownloadHigh;
    this.txtDownloadLow = txtDownloadLow;
    this.txtDownloadMedium = txtDownloadMedium;
    this.txtDownloadQualityAuto = txtDownloadQualityAuto;
    this.txtDownloadQualityDataSaver = txtDownloadQualityDataSaver;
    this.txtDownloadQualityHigh = txtDownloadQualityHigh;
    this.txtDownloadQualityLow = txtDownloadQualityLow;
    this.txtDownloadQualityMedium = txtDownloadQualityMedium;
    this.txtEmailSignin = txtEmailSignin;
    this.txtEnterMobileNo = txtEnterMobileNo;
    this.txtEnterPin = txtEnterPin;
    this.txtEnterSwitchProfile = txtEnterSwitchProfile;
    this.txtExitApp = txtExitApp;
    this.txtFilterGenre = txtFilterGenre;
    this.txtHigh = txtHigh;
    this.txtLow = txtLow;
    this.txtMedium = txtMedium;
    this.txtNoNet = txtNoNet;
    this.txtOfferDescription = txtOfferDescription;
    this.txtOfferTitle = txtOfferTitle;
    this.txtOtpSent = txtOtpSent;
    this.txtOtpTimer = txtOtpTimer;
    this.txtPaymentSuccess = txtPaymentSuccess;
    this.txtPin = txtPin;
    this.txtPlay = txtPlay;
    this.txtQualityAuto = txtQualityAuto;
    this.txtQualityDataSaver = txtQualityDataSaver;
    this.txtQualityHigh = txtQualityHigh;
    this.txtQualityLow = txtQualityLow;
    this.txtQualityMedium = txtQualityMedium;
    this.txtQualityVeryLow = txtQualityVeryLow;
    this.txtRedeemNow = txtRedeemNow;
    this.txtReferContent = txtReferContent;
    this.txtReferFriends = txtReferFriends;
    this.txtReferalCode = txtReferalCode;
    this.txtSetPin = txtSetPin;
    this.txtSettings = txtSettings;
    this.txtSignIn = txtSignIn;
    this.txtSub = txtSub;
    this.txtSuccess = txtSuccess;
    this.txtSwitchProfile = txtSwitchProfile;
    this.txtTransactionDetails = txtTransactionDetails;
    this.txtUserEarning = txtUserEarning;
    this.txtVerifyMobile = txtVerifyMobile;
    this.txtVeryLow = txtVeryLow;
    this.txtVideoCertificate = txtVideoCertificate;
    this.txtVideoDescription = txtVideoDescription;
    this.txtVideoDownloadQuality = txtVideoDownloadQuality;
    this.txtVideoTime = txtVideoTime;
    this.txtVideoTitle = txtVideoTitle;
    this.txtVideoType = txtVideoType;
    this.txtVideoYear = txtVideoYear;
    // This is the last assignment. After it, every field refers to its view, and nothing in this
    // class reassigns them.
    this.view = view;
  }

  /**
   * Inflates a new common_bottomsheet layout with the default binding component from
   * DataBindingUtil. With attachToRoot true, the inflated root is added to root. With false, root
   * only supplies layout parameters, and the caller adds the binding's root view to a parent
   * itself.
   */
  public static CommonBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so that this path and the explicit-component path
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component in place of the default one; the
   * three-argument form above supplies the default for callers that do not pass one.
   */
  @Deprecated
  public static CommonBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.common_bottomsheet into root under the attachToRoot rule
    // and returns its binding, typed as this class through the explicit type argument.
    return ViewDataBinding.<CommonBottomsheetBinding>inflateInternal(inflater, R.layout.common_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the null root and false attachToRoot passed on below mean the layout_
   * attributes on the layout's root element give it no LayoutParams. Prefer the three-argument
   * form when a parent is known.
   */
  public static CommonBottomsheetBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component so that this overload and the component-taking one
    // share one inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component for parentless inflation, matching the
   * parentless overload above except for the component.
   */
  @Deprecated
  public static CommonBottomsheetBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null as root and false as attachToRoot, so the inflated view is returned detached and
    // the caller must add it to a parent, or use it as a dialog's content, before it appears.
    return ViewDataBinding.<CommonBottomsheetBinding>inflateInternal(inflater, R.layout.common_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of a common_bottomsheet layout.
   */
  public static CommonBottomsheetBinding bind(View view) {
    // Supplies the default component from DataBindingUtil, as the default inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload binds an existing view with an explicit component; the single-argument bind
   * above supplies the default component.
   */
  @Deprecated
  public static CommonBottomsheetBinding bind(View view, Object component) {
    // ViewDataBinding.bind produces the binding for the view under the common_bottomsheet layout
    // id. The cast assumes that result is of this class, which holds when the view was inflated
    // from that layout.
    return (CommonBottomsheetBinding)bind(component, view, R.layout.common_bottomsheet);
  }
}
