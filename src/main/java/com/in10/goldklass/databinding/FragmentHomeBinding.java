/*
 * Holds typed references to the views of the fragment_home layout and offers the static ways to
 * get them. The inflate overloads build a new view tree from R.layout.fragment_home, and the bind
 * overloads attach to a tree that already exists. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, each with the same
 * layout id. What comes back is the subclass that fills these fields from the mapped views. The
 * fields are final and set once in the constructor, so a binding always points at the views of the
 * tree it was created for.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RalewaySemiBoldTextView btnMyList;

  @NonNull
  public final RalewaySemiBoldTextView btnPlay;

  @NonNull
  public final LinearLayout btnPlayLyt;

  @NonNull
  public final NestedScrollView contentLyt;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RalewayRegularTextView errorTxv;

  @NonNull
  public final AppCompatImageView ivGradiant;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout lytMylist;

  @NonNull
  public final ProgressBar pbHom;

  /**
   * pbHom and pbHome are two separate progress bars; the subclass fills them from the ids pb_hom
   * and pb_home, slots 1 and 8.
   */
  @NonNull
  public final ProgressBar pbHome;

  /**
   * A third progress bar, filled from the id progressBar at slot 15.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TabLayout tlBanner;

  @NonNull
  public final ViewPager2 vpBannerMainPage;

  /**
   * The view arguments come in alphabetical field order, not in slot order. _localFieldCount tells
   * the base class how many observable fields to track; the subclass for this layout passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewaySemiBoldTextView btnMyList, RalewaySemiBoldTextView btnPlay,
      LinearLayout btnPlayLyt, NestedScrollView contentLyt, DotsIndicator dotsIndicator,
      RalewayRegularTextView errorTxv, AppCompatImageView ivGradiant, LinearLayout llBtn,
      LinearLayout lytMylist, ProgressBar pbHom, ProgressBar pbHome, ProgressBar progressBar,
      RecyclerView rvHome, TabLayout tlBanner, ViewPager2 vpBannerMainPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyList = btnMyList;
    this.btnPlay = btnPlay;
    this.btnPlayLyt = btnPlayLyt;
    this.contentLyt = contentLyt;
    this.dotsIndicator = dotsIndicator;
    this.errorTxv = errorTxv;
    this.ivGradiant = ivGradiant;
    this.llBtn = llBtn;
    this.lytMylist = lytMylist;
    this.pbHom = pbHom;
    this.pbHome = pbHome;
    this.progressBar = progressBar;
    this.rvHome = rvHome;
    this.tlBanner = tlBanner;
    this.vpBannerMainPage = vpBannerMainPage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is true, the new tree is added to root. With a null root,
    // no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home, so that the binding
    // found or created for it is of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
