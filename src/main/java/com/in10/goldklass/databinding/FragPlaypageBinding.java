/*
 * Declares the abstract data-binding holder for the frag_playpage layout, with four view fields
 * set once by the protected constructor. Its static inflate and bind overloads all route to
 * ViewDataBinding with that single layout resource. They use DataBindingUtil's default component
 * when none is given.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;

public abstract class FragPlaypageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMainPlay;

  @NonNull
  public final RecyclerView rvMainPage;

  /**
   * _localFieldCount is passed through to reserve observable slots; FragPlaypageBindingImpl passes
   * 0.
   */
  protected FragPlaypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSuccess, ProgressBar progressBar, RelativeLayout rlMainPlay,
      RecyclerView rvMainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuccess = llSuccess;
    this.progressBar = progressBar;
    this.rlMainPlay = rlMainPlay;
    this.rvMainPage = rvMainPage;
  }

  @NonNull
  public static FragPlaypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the three-argument overload but with an explicit component; the layout resource
   * stays frag_playpage.
   */
  @NonNull
  @Deprecated
  public static FragPlaypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPlaypageBinding>inflateInternal(inflater, R.layout.frag_playpage, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static FragPlaypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPlaypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragPlaypageBinding>inflateInternal(inflater, R.layout.frag_playpage, null, false, component);
  }

  @NonNull
  public static FragPlaypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for frag_playpage, so view is expected to come from
   * that layout.
   */
  @Deprecated
  public static FragPlaypageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPlaypageBinding)bind(component, view, R.layout.frag_playpage);
  }
}
