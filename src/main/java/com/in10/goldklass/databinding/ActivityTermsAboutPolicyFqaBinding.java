/*
 * Holds the header binding, progress bar and WebView of activity_terms_about_policy_fqa, and
 * provides inflate and bind factories for that layout. The non-deprecated overloads fill in the
 * default binding component and pass to the deprecated ones, which call the data-binding library.
 * All three fields are final and are assigned once by the subclass constructor, which supplies
 * views it has already located.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * Data-binding base for activity_terms_about_policy_fqa: a header, a page-load progress bar and the
 * WebView that shows the page.
 */
public abstract class ActivityTermsAboutPolicyFqaBinding extends ViewDataBinding {
  /**
   * ilHeader is the binding of an included layout, not a View. Use its getRoot() to reach the
   * included root.
   */
  @NonNull
  public final CommonHeaderBinding ilHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes 1 as _localFieldCount, one observed slot for the header.
   */
  protected ActivityTermsAboutPolicyFqaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderBinding ilHeader, ProgressBar progressBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilHeader = ilHeader;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTermsAboutPolicyFqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAboutPolicyFqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ActivityTermsAboutPolicyFqaBinding>inflateInternal(inflater, R.layout.activity_terms_about_policy_fqa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAboutPolicyFqaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAboutPolicyFqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityTermsAboutPolicyFqaBinding>inflateInternal(inflater, R.layout.activity_terms_about_policy_fqa, null, false, component);
  }

  @NonNull
  public static ActivityTermsAboutPolicyFqaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAboutPolicyFqaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_terms_about_policy_fqa inflation.
    return (ActivityTermsAboutPolicyFqaBinding)bind(component, view, R.layout.activity_terms_about_policy_fqa);
  }
}
