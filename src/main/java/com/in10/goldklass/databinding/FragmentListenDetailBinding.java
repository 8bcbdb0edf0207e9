/*
 * Exposes typed references to the views of fragment_listen_detail and holds one bindable value, a
 * ContentData, that the layout can read. The static inflate overloads build the tree from
 * R.layout.fragment_listen_detail through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree already inflated from that layout. Both kinds return the subclass that fills
 * the final view fields. The content value is written only through the abstract setContent, which
 * the subclass implements, and is read back through getContent.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar;

public abstract class FragmentListenDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLyt;

  @NonNull
  public final RalewaySemiBoldTextView btnMenuEpisodes;

  @NonNull
  public final RalewaySemiBoldTextView btnSimilar;

  @NonNull
  public final RalewayRegularTextView errorTxv;

  @NonNull
  public final ImageView ivBannerLD;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivDownload;

  /**
   * An AppCompatImageView, unlike most image fields here, which are plain ImageView; the same
   * holds for ivSimilarBottomline.
   */
  @NonNull
  public final AppCompatImageView ivEpisodeBottomline;

  @NonNull
  public final ImageView ivMyList;

  @NonNull
  public final ImageView ivPremLD;

  @NonNull
  public final AppCompatImageView ivSimilarBottomline;

  @NonNull
  public final LinearLayout llAnimateL;

  @NonNull
  public final LinearLayout llContentMenu;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMyList;

  @NonNull
  public final LinearLayout llRowDetail;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSimilar;

  /**
   * Despite the ll prefix, this is a NestedScrollView, not a LinearLayout.
   */
  @NonNull
  public final NestedScrollView llSuccessListen;

  /**
   * A platform ProgressBar, whereas prDownload uses the project's CustomProgressBar class, so code
   * that drives each one must use that class's API.
   */
  @NonNull
  public final ProgressBar pbContent;

  @NonNull
  public final CustomProgressBar prDownload;

  @NonNull
  public final RelativeLayout rlDownloadContainer;

  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootMain;

  @NonNull
  public final RecyclerView rvEpisodesLD;

  @NonNull
  public final RecyclerView rvRecPodLD;

  @NonNull
  public final RecyclerView rvRecReadLD;

  @NonNull
  public final RecyclerView rvRecWatchLD;

  @NonNull
  public final RalewayRegularTextView tvAuthorNameLD;

  /**
   * Uses PoppinsMediumTextView, as tvSeeMoreLD does, while the other text fields use the Raleway
   * classes.
   */
  @NonNull
  public final PoppinsMediumTextView tvDescLD;

  @NonNull
  public final RalewayRegularTextView tvDownload;

  @NonNull
  public final RalewayRegularTextView tvMylist;

  @NonNull
  public final RalewayRegularTextView tvRecPodLD;

  @NonNull
  public final RalewayRegularTextView tvRecReadLD;

  @NonNull
  public final RalewayRegularTextView tvRecWatchLD;

  @NonNull
  public final PoppinsMediumTextView tvSeeMoreLD;

  @NonNull
  public final RalewayRegularTextView tvTitleLD;

  @NonNull
  public final RalewayRegularTextView tvViewAllLD;

  /**
   * Stays null until setContent is called. The subclass writes this protected field, and
   * getContent reads it.
   */
  @Bindable
  protected ContentData mContent;

  /**
   * The view arguments come in alphabetical field order; the subclass passes 0 for
   * _localFieldCount.
   */
  protected FragmentListenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout backLyt, RalewaySemiBoldTextView btnMenuEpisodes,
      RalewaySemiBoldTextView btnSimilar, RalewayRegularTextView errorTxv, ImageView ivBannerLD,
      ImageView ivControl, ImageView ivDownload, AppCompatImageView ivEpisodeBottomline,
      ImageView ivMyList, ImageView ivPremLD, AppCompatImageView ivSimilarBottomline,
      LinearLayout llAnimateL, LinearLayout llContentMenu, LinearLayout llDownload,
      LinearLayout llMyList, LinearLayout llRowDetail, LinearLayout llShare,
      LinearLayout llSimilar, NestedScrollView llSuccessListen, ProgressBar pbContent,
      CustomProgressBar prDownload, RelativeLayout rlDownloadContainer, RelativeLayout rootMain,
      RecyclerView rvEpisodesLD, RecyclerView rvRecPodLD, RecyclerView rvRecReadLD,
      RecyclerView rvRecWatchLD, RalewayRegularTextView tvAuthorNameLD,
      PoppinsMediumTextView tvDescLD, RalewayRegularTextView tvDownload,
      RalewayRegularTextView tvMylist, RalewayRegularTextView tvRecPodLD,
      RalewayRegularTextView tvRecReadLD, RalewayRegularTextView tvRecWatchLD,
      PoppinsMediumTextView tvSeeMoreLD, RalewayRegularTextView tvTitleLD,
      RalewayRegularTextView tvViewAllLD) {
    // Every field is assigned exactly once, after the base class has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backLyt = backLyt;
    this.btnMenuEpisodes = btnMenuEpisodes;
    this.btnSimilar = btnSimilar;
    this.errorTxv = errorTxv;
    this.ivBannerLD = ivBannerLD;
    this.ivControl = ivControl;
    this.ivDownload = ivDownload;
    this.ivEpisodeBottomline = ivEpisodeBottomline;
    this.ivMyList = ivMyList;
    this.ivPremLD = ivPremLD;
    this.ivSimilarBottomline = ivSimilarBottomline;
    this.llAnimateL = llAnimateL;
    this.llContentMenu = llContentMenu;
    this.llDownload = llDownload;
    this.llMyList = llMyList;
    this.llRowDetail = llRowDetail;
    this.llShare = llShare;
    this.llSimilar = llSimilar;
    this.llSuccessListen = llSuccessListen;
    this.pbContent = pbContent;
    this.prDownload = prDownload;
    this.rlDownloadContainer = rlDownloadContainer;
    this.rootMain = rootMain;
    this.rvEpisodesLD = rvEpisodesLD;
    this.rvRecPodLD = rvRecPodLD;
    this.rvRecReadLD = rvRecReadLD;
    this.rvRecWatchLD = rvRecWatchLD;
    this.tvAuthorNameLD = tvAuthorNameLD;
    this.tvDescLD = tvDescLD;
    this.tvDownload = tvDownload;
    this.tvMylist = tvMylist;
    this.tvRecPodLD = tvRecPodLD;
    this.tvRecReadLD = tvRecReadLD;
    this.tvRecWatchLD = tvRecWatchLD;
    this.tvSeeMoreLD = tvSeeMoreLD;
    this.tvTitleLD = tvTitleLD;
    this.tvViewAllLD = tvViewAllLD;
  }

  /**
   * The subclass stores the argument in mContent; passing null clears the stored value.
   */
  public abstract void setContent(@Nullable ContentData Content);

  @Nullable
  public ContentData getContent() {
    // Returns the value setContent stored last, or null if setContent was never called.
    return mContent;
  }

  @NonNull
  public static FragmentListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentListenDetailBinding>inflateInternal(inflater, R.layout.fragment_listen_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentListenDetailBinding>inflateInternal(inflater, R.layout.fragment_listen_detail, null, false, component);
  }

  public static FragmentListenDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_listen_detail.
    return (FragmentListenDetailBinding)bind(component, view, R.layout.fragment_listen_detail);
  }
}
