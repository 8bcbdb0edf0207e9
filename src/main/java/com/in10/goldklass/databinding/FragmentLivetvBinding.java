/*
 * Exposes typed references to the three views of fragment_livetv (a progress bar, a RecyclerView
 * and a header text view) along with the static ways to get them. The inflate overloads build the
 * tree from R.layout.fragment_livetv through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree already inflated from that layout. Each returns the subclass that fills the
 * final fields.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;

public abstract class FragmentLivetvBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLivetv;

  @NonNull
  public final RecyclerView rvLiveTv;

  @NonNull
  public final RalewayMediumTextView txtHeader;

  /**
   * The view arguments arrive in field order, and each final field is set once here.
   */
  protected FragmentLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLivetv, RecyclerView rvLiveTv, RalewayMediumTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLivetv = pbLivetv;
    this.rvLiveTv = rvLiveTv;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static FragmentLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentLivetvBinding>inflateInternal(inflater, R.layout.fragment_livetv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLivetvBinding>inflateInternal(inflater, R.layout.fragment_livetv, null, false, component);
  }

  public static FragmentLivetvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivetvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_livetv.
    return (FragmentLivetvBinding)bind(component, view, R.layout.fragment_livetv);
  }
}
