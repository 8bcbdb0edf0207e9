/*
 * Resolves data-binding classes for this app's layouts by going from a layout resource id to a
 * binding object. getDataBinder first turns an R.layout id into a small local number from 1 to 52
 * using INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks that the root view's
 * tag equals the expected "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId goes the other way, from such a tag string back to the R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString maps binding-variable ids to names through
 * InnerBrLookup. Every table is static and filled once when its class is initialized, and
 * collectDependencies adds the AndroidX base-adapters mapper to the chain.
 */
package com.in10.goldklass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.databinding.ActivityContactUsBindingImpl;
import com.in10.goldklass.databinding.ActivityContentDetailBindingImpl;
import com.in10.goldklass.databinding.ActivityDistroTvBindingImpl;
import com.in10.goldklass.databinding.ActivityEnterPinBindingImpl;
import com.in10.goldklass.databinding.ActivityForgotpasswordBindingImpl;
import com.in10.goldklass.databinding.ActivityLoginBindingImpl;
import com.in10.goldklass.databinding.ActivityMainBindingImpl;
import com.in10.goldklass.databinding.ActivityMyDownloadsBindingImpl;
import com.in10.goldklass.databinding.ActivityMyListBindingImpl;
import com.in10.goldklass.databinding.ActivityPaymentMethodBindingImpl;
import com.in10.goldklass.databinding.ActivityProfileBindingImpl;
import com.in10.goldklass.databinding.ActivityResponseActionBindingImpl;
import com.in10.goldklass.databinding.ActivitySettingsBindingImpl;
import com.in10.goldklass.databinding.ActivitySignUpBindingImpl;
import com.in10.goldklass.databinding.ActivitySimpleVideoViewBindingImpl;
import com.in10.goldklass.databinding.ActivitySplashBindingImpl;
import com.in10.goldklass.databinding.ActivitySubscriptionCheckoutNewBindingImpl;
import com.in10.goldklass.databinding.ActivitySubscriptionPlanBindingImpl;
import com.in10.goldklass.databinding.ActivitySyncDeviceBindingImpl;
import com.in10.goldklass.databinding.ActivityTermsAboutPolicyFqaBindingImpl;
import com.in10.goldklass.databinding.CommonBottomsheetBindingImpl;
import com.in10.goldklass.databinding.CommonGradientButtonBindingImpl;
import com.in10.goldklass.databinding.CommonHeaderBindingImpl;
import com.in10.goldklass.databinding.CommonRecyclerviewBindingImpl;
import com.in10.goldklass.databinding.DialogAppBlockerBindingImpl;
import com.in10.goldklass.databinding.DialogCongratulationBindingImpl;
import com.in10.goldklass.databinding.EmailVerificationBindingImpl;
import com.in10.goldklass.databinding.FragDownloadBindingImpl;
import com.in10.goldklass.databinding.FragKidSearchBindingImpl;
import com.in10.goldklass.databinding.FragPlanBindingImpl;
import com.in10.goldklass.databinding.FragPlaypageBindingImpl;
import com.in10.goldklass.databinding.FragViewallBindingImpl;
import com.in10.goldklass.databinding.FragmentContentDetailBindingImpl;
import com.in10.goldklass.databinding.FragmentDownloadListBindingImpl;
import com.in10.goldklass.databinding.FragmentGkMidpageBindingImpl;
import com.in10.goldklass.databinding.FragmentHomeBindingImpl;
import com.in10.goldklass.databinding.FragmentListenDetailBindingImpl;
import com.in10.goldklass.databinding.FragmentLivetvBindingImpl;
import com.in10.goldklass.databinding.FragmentMyListBindingImpl;
import com.in10.goldklass.databinding.FragmentRewardsBindingImpl;
import com.in10.goldklass.databinding.FragmentSearchBindingImpl;
import com.in10.goldklass.databinding.FragmentTypeMainpageBindingImpl;
import com.in10.goldklass.databinding.FragmentUpcomingBindingImpl;
import com.in10.goldklass.databinding.ItemDisplayLanguageBindingImpl;
import com.in10.goldklass.databinding.ItemNewMenuBindingImpl;
import com.in10.goldklass.databinding.ItemWatchBindingImpl;
import com.in10.goldklass.databinding.LanguagePreferenceBindingImpl;
import com.in10.goldklass.databinding.OtpVerificationBindingImpl;
import com.in10.goldklass.databinding.ResetPasswordBindingImpl;
import com.in10.goldklass.databinding.SigninBindingImpl;
import com.in10.goldklass.databinding.SignupBindingImpl;
import com.in10.goldklass.databinding.WebviewInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If a layout is added or renamed without updating all four, lookups for it
 * return null, return 0, or throw an IllegalArgumentException over a tag that no case accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". So no constant may be 0, and each must be
   * unique, or two layouts would collapse into one switch case.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDISTROTV = 3;

  private static final int LAYOUT_ACTIVITYENTERPIN = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADS = 8;

  private static final int LAYOUT_ACTIVITYMYLIST = 9;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYRESPONSEACTION = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  /**
   * Local id 14 is for the activity_sign_up layout, which is separate from the signup layout at id
   * 51; the two need different tags and build different binding classes.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSIMPLEVIDEOVIEW = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW = 17;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLAN = 18;

  private static final int LAYOUT_ACTIVITYSYNCDEVICE = 19;

  private static final int LAYOUT_ACTIVITYTERMSABOUTPOLICYFQA = 20;

  /**
   * Ids 21 to 24 cover the shared common_ layouts; they go through the same lookup, tag check and
   * constructor pattern as the screen layouts.
   */
  private static final int LAYOUT_COMMONBOTTOMSHEET = 21;

  private static final int LAYOUT_COMMONGRADIENTBUTTON = 22;

  private static final int LAYOUT_COMMONHEADER = 23;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 24;

  private static final int LAYOUT_DIALOGAPPBLOCKER = 25;

  private static final int LAYOUT_DIALOGCONGRATULATION = 26;

  private static final int LAYOUT_EMAILVERIFICATION = 27;

  private static final int LAYOUT_FRAGDOWNLOAD = 28;

  private static final int LAYOUT_FRAGKIDSEARCH = 29;

  private static final int LAYOUT_FRAGPLAN = 30;

  private static final int LAYOUT_FRAGPLAYPAGE = 31;

  private static final int LAYOUT_FRAGVIEWALL = 32;

  /**
   * The fragment_ layouts from 33 onward are separate names from the frag_ layouts at 28 to 32, so
   * each prefix has its own constants, tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 34;

  private static final int LAYOUT_FRAGMENTGKMIDPAGE = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTLISTENDETAIL = 37;

  private static final int LAYOUT_FRAGMENTLIVETV = 38;

  private static final int LAYOUT_FRAGMENTMYLIST = 39;

  private static final int LAYOUT_FRAGMENTREWARDS = 40;

  private static final int LAYOUT_FRAGMENTSEARCH = 41;

  private static final int LAYOUT_FRAGMENTTYPEMAINPAGE = 42;

  private static final int LAYOUT_FRAGMENTUPCOMING = 43;

  private static final int LAYOUT_ITEMDISPLAYLANGUAGE = 44;

  private static final int LAYOUT_ITEMNEWMENU = 45;

  private static final int LAYOUT_ITEMWATCH = 46;

  private static final int LAYOUT_LANGUAGEPREFERENCE = 47;

  private static final int LAYOUT_OTPVERIFICATION = 48;

  private static final int LAYOUT_RESETPASSWORD = 49;

  private static final int LAYOUT_SIGNIN = 50;

  private static final int LAYOUT_SIGNUP = 51;

  /**
   * 52 is both the highest local id and the number of layouts, and the same number is passed as
   * the initial size of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WEBVIEWINFO = 52;

  /**
   * Translates R.layout resource ids into the local ids above, so that getDataBinder dispatches on
   * constants declared in this class. It is sized for all 52 entries, and a get for any id not put
   * here yields SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. The
    // order of the puts doesn't matter, but each R.layout id must appear only once: a repeated key
    // would overwrite the earlier mapping and leave one local id, and its switch case,
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_distro_tv, LAYOUT_ACTIVITYDISTROTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_enter_pin, LAYOUT_ACTIVITYENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_forgotpassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_my_downloads, LAYOUT_ACTIVITYMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_my_list, LAYOUT_ACTIVITYMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_response_action, LAYOUT_ACTIVITYRESPONSEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    // activity_sign_up maps to 14 and is unrelated to the signup entry at the end of this block,
    // so keep the two names apart when editing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_simple_video_view, LAYOUT_ACTIVITYSIMPLEVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_subscription_checkout_new, LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_subscription_plan, LAYOUT_ACTIVITYSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_sync_device, LAYOUT_ACTIVITYSYNCDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.activity_terms_about_policy_fqa, LAYOUT_ACTIVITYTERMSABOUTPOLICYFQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.common_bottomsheet, LAYOUT_COMMONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.common_gradient_button, LAYOUT_COMMONGRADIENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.dialog_app_blocker, LAYOUT_DIALOGAPPBLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.dialog_congratulation, LAYOUT_DIALOGCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.email_verification, LAYOUT_EMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.frag_download, LAYOUT_FRAGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.frag_kid_search, LAYOUT_FRAGKIDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.frag_plan, LAYOUT_FRAGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.frag_playpage, LAYOUT_FRAGPLAYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.frag_viewall, LAYOUT_FRAGVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_gk_midpage, LAYOUT_FRAGMENTGKMIDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_listen_detail, LAYOUT_FRAGMENTLISTENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_livetv, LAYOUT_FRAGMENTLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_type_mainpage, LAYOUT_FRAGMENTTYPEMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.item_display_language, LAYOUT_ITEMDISPLAYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.item_new_menu, LAYOUT_ITEMNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.item_watch, LAYOUT_ITEMWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.language_preference, LAYOUT_LANGUAGEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.otp_verification, LAYOUT_OTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.reset_password, LAYOUT_RESETPASSWORD);
    // signin gets its own local id 50 and is separate from activity_login at 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.signin, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.signup, LAYOUT_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.in10.goldklass.R.layout.webview_info, LAYOUT_WEBVIEWINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_login this yields 6 (LAYOUT_ACTIVITYLOGIN), which selects the
    // activity_login case below. For a resource id that was never put into the table, the result
    // is 0, so the test below fails and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is rejected before dispatch with a
      // plain RuntimeException, not the per-layout IllegalArgumentException used for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It calls equals on the string literal, so a tag that is
      // not a String simply fails the comparison instead of causing a cast error. On a match it
      // constructs the binding with the same component and view; otherwise it throws
      // IllegalArgumentException, and the message includes the received tag through string
      // concatenation.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTUS: {
          // Example: a view inflated from activity_contact_us must carry exactly
          // "layout/activity_contact_us_0". A tag of "layout/activity_contact_us_1", or an Integer
          // tag, reaches the throw below.
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so control never falls through into the
          // next case or reaches the final return null.
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTDETAIL: {
          if ("layout/activity_content_detail_0".equals(tag)) {
            return new ActivityContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTROTV: {
          if ("layout/activity_distro_tv_0".equals(tag)) {
            return new ActivityDistroTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distro_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPIN: {
          if ("layout/activity_enter_pin_0".equals(tag)) {
            return new ActivityEnterPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgotpassword_0".equals(tag)) {
            return new ActivityForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Traced case: layoutId R.layout.activity_login gives local id 6, and a tag of
          // "layout/activity_login_0" gives a new ActivityLoginBindingImpl. Any other non-null tag
          // throws the exception on the next statement.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOADS: {
          if ("layout/activity_my_downloads_0".equals(tag)) {
            return new ActivityMyDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIST: {
          if ("layout/activity_my_list_0".equals(tag)) {
            return new ActivityMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESPONSEACTION: {
          if ("layout/activity_response_action_0".equals(tag)) {
            return new ActivityResponseActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_response_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          // The expected tag is "layout/activity_sign_up_0". A view from the signup layout, whose
          // tag is "layout/signup_0", fails here if it is passed with this layout's id.
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEVIDEOVIEW: {
          if ("layout/activity_simple_video_view_0".equals(tag)) {
            return new ActivitySimpleVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONCHECKOUTNEW: {
          if ("layout/activity_subscription_checkout_new_0".equals(tag)) {
            return new ActivitySubscriptionCheckoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_checkout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLAN: {
          if ("layout/activity_subscription_plan_0".equals(tag)) {
            return new ActivitySubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCDEVICE: {
          if ("layout/activity_sync_device_0".equals(tag)) {
            return new ActivitySyncDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSABOUTPOLICYFQA: {
          if ("layout/activity_terms_about_policy_fqa_0".equals(tag)) {
            return new ActivityTermsAboutPolicyFqaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_about_policy_fqa is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOMSHEET: {
          // The shared common_ layouts follow the same rule: a binding is built only when the root
          // tag names this exact layout, so a view from another layout can't be bound under this
          // id.
          if ("layout/common_bottomsheet_0".equals(tag)) {
            return new CommonBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGRADIENTBUTTON: {
          if ("layout/common_gradient_button_0".equals(tag)) {
            return new CommonGradientButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_gradient_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADER: {
          if ("layout/common_header_0".equals(tag)) {
            return new CommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPBLOCKER: {
          if ("layout/dialog_app_blocker_0".equals(tag)) {
            return new DialogAppBlockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_blocker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATULATION: {
          if ("layout/dialog_congratulation_0".equals(tag)) {
            return new DialogCongratulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILVERIFICATION: {
          if ("layout/email_verification_0".equals(tag)) {
            return new EmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDOWNLOAD: {
          // frag_download and fragment_download_list are separate layouts; each accepts only its
          // own tag string.
          if ("layout/frag_download_0".equals(tag)) {
            return new FragDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKIDSEARCH: {
          if ("layout/frag_kid_search_0".equals(tag)) {
            return new FragKidSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_kid_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPLAN: {
          if ("layout/frag_plan_0".equals(tag)) {
            return new FragPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPLAYPAGE: {
          if ("layout/frag_playpage_0".equals(tag)) {
            return new FragPlaypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_playpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIEWALL: {
          if ("layout/frag_viewall_0".equals(tag)) {
            return new FragViewallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_viewall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTDETAIL: {
          if ("layout/fragment_content_detail_0".equals(tag)) {
            return new FragmentContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLIST: {
          if ("layout/fragment_download_list_0".equals(tag)) {
            return new FragmentDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGKMIDPAGE: {
          if ("layout/fragment_gk_midpage_0".equals(tag)) {
            return new FragmentGkMidpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gk_midpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Local id 36 reaches this case only for R.layout.fragment_home, and the tag must be
          // "layout/fragment_home_0" exactly, including the trailing _0.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTENDETAIL: {
          if ("layout/fragment_listen_detail_0".equals(tag)) {
            return new FragmentListenDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_listen_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETV: {
          if ("layout/fragment_livetv_0".equals(tag)) {
            return new FragmentLivetvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livetv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIST: {
          if ("layout/fragment_my_list_0".equals(tag)) {
            return new FragmentMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEMAINPAGE: {
          if ("layout/fragment_type_mainpage_0".equals(tag)) {
            return new FragmentTypeMainpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_mainpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYLANGUAGE: {
          if ("layout/item_display_language_0".equals(tag)) {
            return new ItemDisplayLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWMENU: {
          if ("layout/item_new_menu_0".equals(tag)) {
            return new ItemNewMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCH: {
          if ("layout/item_watch_0".equals(tag)) {
            return new ItemWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEPREFERENCE: {
          if ("layout/language_preference_0".equals(tag)) {
            return new LanguagePreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFICATION: {
          if ("layout/otp_verification_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORD: {
          if ("layout/reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNIN: {
          // The signin layout's tag is "layout/signin_0". It is compared only when layoutId is
          // R.layout.signin, never for activity_login.
          if ("layout/signin_0".equals(tag)) {
            return new SigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signin is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUP: {
          // Local id 51. Its tag "layout/signup_0" differs from activity_sign_up's tag in prefix
          // and underscore, so a view passed with the wrong one of these two ids throws here.
          if ("layout/signup_0".equals(tag)) {
            return new SignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWINFO: {
          // This is the last case and the highest id, 52. A new layout needs a case with its own
          // constant and tag string added in the same style.
          if ("layout/webview_info_0".equals(tag)) {
            return new WebviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local id: every known layout either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload for an inflation that produces several root views. A null or empty array returns null
   * before any lookup, so views[0] below is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; an unknown layoutId skips the tag
    // read and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For any known layout whose first view is tagged, execution
      // leaves it and the method returns null, so none of the 52 layouts gets a binding through
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layouts and, via the empty switch, for known ones.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its HashMap is built on the first
    // getLayoutId call and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the table is created only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "content"; keys must be unique, or the later put replaces
      // the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId. Each key is the same literal that
   * getDataBinder compares against, so a tag accepted there can also be resolved here, and the
   * reverse holds too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key has the form "layout/" + layout name + "_0" and maps to that layout's R.layout
      // id. These strings must stay identical to the literals in getDataBinder's switch, or
      // getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/activity_contact_us_0", com.in10.goldklass.R.layout.activity_contact_us);
      sKeys.put("layout/activity_content_detail_0", com.in10.goldklass.R.layout.activity_content_detail);
      sKeys.put("layout/activity_distro_tv_0", com.in10.goldklass.R.layout.activity_distro_tv);
      sKeys.put("layout/activity_enter_pin_0", com.in10.goldklass.R.layout.activity_enter_pin);
      sKeys.put("layout/activity_forgotpassword_0", com.in10.goldklass.R.layout.activity_forgotpassword);
      sKeys.put("layout/activity_login_0", com.in10.goldklass.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.in10.goldklass.R.layout.activity_main);
      sKeys.put("layout/activity_my_downloads_0", com.in10.goldklass.R.layout.activity_my_downloads);
      sKeys.put("layout/activity_my_list_0", com.in10.goldklass.R.layout.activity_my_list);
      sKeys.put("layout/activity_payment_method_0", com.in10.goldklass.R.layout.activity_payment_method);
      sKeys.put("layout/activity_profile_0", com.in10.goldklass.R.layout.activity_profile);
      sKeys.put("layout/activity_response_action_0", com.in10.goldklass.R.layout.activity_response_action);
      sKeys.put("layout/activity_settings_0", com.in10.goldklass.R.layout.activity_settings);
      // The key "layout/activity_sign_up_0" and the key "layout/signup_0" near the end of the
      // block point to two different resources; swapping them would make getLayoutId send tags to
      // the wrong layout.
      sKeys.put("layout/activity_sign_up_0", com.in10.goldklass.R.layout.activity_sign_up);
      sKeys.put("layout/activity_simple_video_view_0", com.in10.goldklass.R.layout.activity_simple_video_view);
      sKeys.put("layout/activity_splash_0", com.in10.goldklass.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_checkout_new_0", com.in10.goldklass.R.layout.activity_subscription_checkout_new);
      sKeys.put("layout/activity_subscription_plan_0", com.in10.goldklass.R.layout.activity_subscription_plan);
      sKeys.put("layout/activity_sync_device_0", com.in10.goldklass.R.layout.activity_sync_device);
      sKeys.put("layout/activity_terms_about_policy_fqa_0", com.in10.goldklass.R.layout.activity_terms_about_policy_fqa);
      sKeys.put("layout/common_bottomsheet_0", com.in10.goldklass.R.layout.common_bottomsheet);
      sKeys.put("layout/common_gradient_button_0", com.in10.goldklass.R.layout.common_gradient_button);
      sKeys.put("layout/common_header_0", com.in10.goldklass.R.layout.common_header);
      sKeys.put("layout/common_recyclerview_0", com.in10.goldklass.R.layout.common_recyclerview);
      sKeys.put("layout/dialog_app_blocker_0", com.in10.goldklass.R.layout.dialog_app_blocker);
      sKeys.put("layout/dialog_congratulation_0", com.in10.goldklass.R.layout.dialog_congratulation);
      sKeys.put("layout/email_verification_0", com.in10.goldklass.R.layout.email_verification);
      sKeys.put("layout/frag_download_0", com.in10.goldklass.R.layout.frag_download);
      sKeys.put("layout/frag_kid_search_0", com.in10.goldklass.R.layout.frag_kid_search);
      sKeys.put("layout/frag_plan_0", com.in10.goldklass.R.layout.frag_plan);
      sKeys.put("layout/frag_playpage_0", com.in10.goldklass.R.layout.frag_playpage);
      sKeys.put("layout/frag_viewall_0", com.in10.goldklass.R.layout.frag_viewall);
      sKeys.put("layout/fragment_content_detail_0", com.in10.goldklass.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_download_list_0", com.in10.goldklass.R.layout.fragment_download_list);
      sKeys.put("layout/fragment_gk_midpage_0", com.in10.goldklass.R.layout.fragment_gk_midpage);
      sKeys.put("layout/fragment_home_0", com.in10.goldklass.R.layout.fragment_home);
      sKeys.put("layout/fragment_listen_detail_0", com.in10.goldklass.R.layout.fragment_listen_detail);
      sKeys.put("layout/fragment_livetv_0", com.in10.goldklass.R.layout.fragment_livetv);
      sKeys.put("layout/fragment_my_list_0", com.in10.goldklass.R.layout.fragment_my_list);
      sKeys.put("layout/fragment_rewards_0", com.in10.goldklass.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_search_0", com.in10.goldklass.R.layout.fragment_search);
      sKeys.put("layout/fragment_type_mainpage_0", com.in10.goldklass.R.layout.fragment_type_mainpage);
      sKeys.put("layout/fragment_upcoming_0", com.in10.goldklass.R.layout.fragment_upcoming);
      sKeys.put("layout/item_display_language_0", com.in10.goldklass.R.layout.item_display_language);
      sKeys.put("layout/item_new_menu_0", com.in10.goldklass.R.layout.item_new_menu);
      sKeys.put("layout/item_watch_0", com.in10.goldklass.R.layout.item_watch);
      sKeys.put("layout/language_preference_0", com.in10.goldklass.R.layout.language_preference);
      sKeys.put("layout/otp_verification_0", com.in10.goldklass.R.layout.otp_verification);
      sKeys.put("layout/reset_password_0", com.in10.goldklass.R.layout.reset_password);
      sKeys.put("layout/signin_0", com.in10.goldklass.R.layout.signin);
      sKeys.put("layout/signup_0", com.in10.goldklass.R.layout.signup);
      // This is the last of the 52 entries. A layout added to the switch above also needs its tag
      // here so that getLayoutId can resolve it.
      sKeys.put("layout/webview_info_0", com.in10.goldklass.R.layout.webview_info);
    }
  }
}
