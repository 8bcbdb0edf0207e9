/*
 * Abstract data-binding base for frag_download that exposes seven views: a back button and its
 * container, a content container, a progress bar, two TabLayouts and a ViewPager. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or its static bind, called with
 * R.layout.frag_download. Overloads that take no component pass DataBindingUtil's default
 * component. The view references are final and are set once, through the protected constructor, by
 * the concrete subclass.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.in10.goldklass.R;

public abstract class FragDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final LinearLayout contentLyt;

  @NonNull
  public final ProgressBar pbContent;

  @NonNull
  public final TabLayout tbLDownload;

  @NonNull
  public final TabLayout tbLDownloadkids;

  @NonNull
  public final ViewPager vpDownload;

  protected FragDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout backLyt, LinearLayout contentLyt, ProgressBar pbContent,
      TabLayout tbLDownload, TabLayout tbLDownloadkids, ViewPager vpDownload) {
    // _localFieldCount is handed to ViewDataBinding for its observable-field tracking. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.contentLyt = contentLyt;
    this.pbContent = pbContent;
    this.tbLDownload = tbLDownload;
    this.tbLDownloadkids = tbLDownloadkids;
    this.vpDownload = vpDownload;
  }

  @NonNull
  public static FragDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_download and binds it. With attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<FragDownloadBinding>inflateInternal(inflater, R.layout.frag_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container applies layout params to the
    // returned root.
    return ViewDataBinding.<FragDownloadBinding>inflateInternal(inflater, R.layout.frag_download, null, false, component);
  }

  public static FragDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for the layout ID. The cast assumes view is
    // the root of a frag_download layout.
    return (FragDownloadBinding)bind(component, view, R.layout.frag_download);
  }
}
