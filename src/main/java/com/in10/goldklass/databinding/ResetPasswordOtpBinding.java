/*
 * Binds the reset_password_otp layout: a LinearLayout root with three AppCompatEditTexts, six
 * ImageViews, an inner LinearLayout and three RalewayRegularTextViews, each exposed as a final
 * public field. Unlike ResetPasswordBinding for reset_password, this is a plain ViewBinding, with
 * no dirty flags or rebinds, just references resolved once. inflate hands its fresh root to bind.
 * bind runs thirteen lookups in a fixed order and builds the object only if every one succeeds;
 * otherwise it throws with the resource name of the first id that failed.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * The view binding class for the reset_password_otp layout.
 * */
public final class ResetPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etOtpRP;

  @NonNull
  public final AppCompatEditText etconfirmPwd;

  @NonNull
  public final AppCompatEditText etnewPwd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgconfirmHide;

  @NonNull
  public final ImageView imgconfirmShow;

  @NonNull
  public final ImageView imgnewHide;

  @NonNull
  public final ImageView imgnewShow;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * An inner LinearLayout found by the id llresetPassword; it is not the root, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llresetPassword;

  @NonNull
  public final RalewayRegularTextView tvResendRP;

  @NonNull
  public final RalewayRegularTextView tvResetPass;

  @NonNull
  public final RalewayRegularTextView tvSignin;

  /**
   * Private so that instances come only from bind, which guarantees that none of the thirteen
   * views is null.
   */
  private ResetPasswordOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etOtpRP, @NonNull AppCompatEditText etconfirmPwd,
      @NonNull AppCompatEditText etnewPwd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgconfirmHide, @NonNull ImageView imgconfirmShow,
      @NonNull ImageView imgnewHide, @NonNull ImageView imgnewShow, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout llresetPassword, @NonNull RalewayRegularTextView tvResendRP,
      @NonNull RalewayRegularTextView tvResetPass, @NonNull RalewayRegularTextView tvSignin) {
    this.rootView = rootView;
    this.etOtpRP = etOtpRP;
    this.etconfirmPwd = etconfirmPwd;
    this.etnewPwd = etnewPwd;
    this.imgLogo = imgLogo;
    this.imgconfirmHide = imgconfirmHide;
    this.imgconfirmShow = imgconfirmShow;
    this.imgnewHide = imgnewHide;
    this.imgnewShow = imgnewShow;
    this.ivBackArrow = ivBackArrow;
    this.llresetPassword = llresetPassword;
    this.tvResendRP = tvResendRP;
    this.tvResetPass = tvResetPass;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the value passed to bind is the layout root, not the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. If etnewPwd and tvSignin were both
      // absent, the block breaks at etnewPwd, and that is the only id named in the exception.
      id = R.id.etOtpRP;
      AppCompatEditText etOtpRP = ViewBindings.findChildViewById(rootView, id);
      if (etOtpRP == null) {
        break missingId;
      }

      id = R.id.etconfirmPwd;
      AppCompatEditText etconfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etconfirmPwd == null) {
        break missingId;
      }

      id = R.id.etnewPwd;
      AppCompatEditText etnewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etnewPwd == null) {
        break missingId;
      }

      // The layout id is img_logo while the field is imgLogo; the same id is used by the
      // reset_password and renew_dialog_box bindings.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgconfirmHide;
      ImageView imgconfirmHide = ViewBindings.findChildViewById(rootView, id);
      if (imgconfirmHide == null) {
        break missingId;
      }

      id = R.id.imgconfirmShow;
      ImageView imgconfirmShow = ViewBindings.findChildViewById(rootView, id);
      if (imgconfirmShow == null) {
        break missingId;
      }

      id = R.id.imgnewHide;
      ImageView imgnewHide = ViewBindings.findChildViewById(rootView, id);
      if (imgnewHide == null) {
        break missingId;
      }

      id = R.id.imgnewShow;
      ImageView imgnewShow = ViewBindings.findChildViewById(rootView, id);
      if (imgnewShow == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      // The view with this id must be a LinearLayout. ViewBindings.findChildViewById returns it
      // through an unchecked generic cast, so another type fails with ClassCastException at this
      // assignment.
      id = R.id.llresetPassword;
      LinearLayout llresetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llresetPassword == null) {
        break missingId;
      }

      id = R.id.tvResendRP;
      RalewayRegularTextView tvResendRP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendRP == null) {
        break missingId;
      }

      id = R.id.tvResetPass;
      RalewayRegularTextView tvResetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPass == null) {
        break missingId;
      }

      id = R.id.tvSignin;
      RalewayRegularTextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups found a view. The root is cast to LinearLayout,
      // so a layout whose root has another type throws ClassCastException instead of the
      // missing-view error.
      return new ResetPasswordOtpBinding((LinearLayout) rootView, etOtpRP, etconfirmPwd, etnewPwd,
          imgLogo, imgconfirmHide, imgconfirmShow, imgnewHide, imgnewShow, ivBackArrow,
          llresetPassword, tvResendRP, tvResetPass, tvSignin);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into a string
    // of the form <package>:id/<entry>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
