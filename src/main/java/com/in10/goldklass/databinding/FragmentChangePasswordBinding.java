/*
 * Holds direct references to the views of the fragment_change_password layout using view binding,
 * without data-binding variables. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up eleven child views by id in a fixed order and only then calls the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding is never built with a view missing.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etconfirmPwd;

  @NonNull
  public final AppCompatEditText etcurrPwd;

  @NonNull
  public final AppCompatEditText etnewPwd;

  @NonNull
  public final ImageView imgconfirmHide;

  @NonNull
  public final ImageView imgconfirmShow;

  @NonNull
  public final ImageView imgcurrHide;

  @NonNull
  public final ImageView imgcurrShow;

  @NonNull
  public final ImageView imgnewHide;

  @NonNull
  public final ImageView imgnewShow;

  @NonNull
  public final RalewayRegularTextView tvSignin;

  @NonNull
  public final RalewayRegularTextView tvUpdate;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etconfirmPwd, @NonNull AppCompatEditText etcurrPwd,
      @NonNull AppCompatEditText etnewPwd, @NonNull ImageView imgconfirmHide,
      @NonNull ImageView imgconfirmShow, @NonNull ImageView imgcurrHide,
      @NonNull ImageView imgcurrShow, @NonNull ImageView imgnewHide, @NonNull ImageView imgnewShow,
      @NonNull RalewayRegularTextView tvSignin, @NonNull RalewayRegularTextView tvUpdate) {
    this.rootView = rootView;
    this.etconfirmPwd = etconfirmPwd;
    this.etcurrPwd = etcurrPwd;
    this.etnewPwd = etnewPwd;
    this.imgconfirmHide = imgconfirmHide;
    this.imgconfirmShow = imgconfirmShow;
    this.imgcurrHide = imgcurrHide;
    this.imgcurrShow = imgcurrShow;
    this.imgnewHide = imgnewHide;
    this.imgnewShow = imgnewShow;
    this.tvSignin = tvSignin;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all eleven views exist.
    missingId: {
      id = R.id.etconfirmPwd;
      // findChildViewById searches the descendants of rootView. The cast fails with a
      // ClassCastException if the view under that id has a different type.
      AppCompatEditText etconfirmPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etconfirmPwd);
      if (etconfirmPwd == null) {
        break missingId;
      }

      id = R.id.etcurrPwd;
      AppCompatEditText etcurrPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etcurrPwd);
      if (etcurrPwd == null) {
        break missingId;
      }

      id = R.id.etnewPwd;
      AppCompatEditText etnewPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etnewPwd);
      if (etnewPwd == null) {
        break missingId;
      }

      id = R.id.imgconfirmHide;
      ImageView imgconfirmHide = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgconfirmHide);
      if (imgconfirmHide == null) {
        break missingId;
      }

      id = R.id.imgconfirmShow;
      ImageView imgconfirmShow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgconfirmShow);
      if (imgconfirmShow == null) {
        break missingId;
      }

      id = R.id.imgcurrHide;
      ImageView imgcurrHide = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgcurrHide);
      if (imgcurrHide == null) {
        break missingId;
      }

      id = R.id.imgcurrShow;
      ImageView imgcurrShow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgcurrShow);
      if (imgcurrShow == null) {
        break missingId;
      }

      id = R.id.imgnewHide;
      ImageView imgnewHide = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgnewHide);
      if (imgnewHide == null) {
        break missingId;
      }

      id = R.id.imgnewShow;
      ImageView imgnewShow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgnewShow);
      if (imgnewShow == null) {
        break missingId;
      }

      id = R.id.tvSignin;
      RalewayRegularTextView tvSignin = (RalewayRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvSignin);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      RalewayRegularTextView tvUpdate = (RalewayRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvUpdate);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top view must be a NestedScrollView, or this
      // throws a ClassCastException.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, etconfirmPwd, etcurrPwd,
          etnewPwd, imgconfirmHide, imgconfirmShow, imgcurrHide, imgcurrShow, imgnewHide, imgnewShow,
          tvSignin, tvUpdate);
    }
    // getResourceName returns the package:type/entry form. For example, a missing etnewPwd yields
    // a name ending in id/etnewPwd, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
