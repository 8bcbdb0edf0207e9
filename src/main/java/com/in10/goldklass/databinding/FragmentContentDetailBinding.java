/*
 * Data-binding class for the fragment_content_detail layout. It holds one final reference per
 * named view in that layout, ranging from text views and buttons to recycler views, a video view
 * and a media route button, plus one bindable ContentData property. The static methods follow the
 * same pattern as the other data-binding classes here: the overloads without a component fetch the
 * default DataBindingComponent and hand off to deprecated overloads that pass
 * R.layout.fragment_content_detail to the ViewDataBinding base. Assigning the content is left to a
 * subclass through the abstract setContent, while getContent reads the shared protected field.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.ui.exoplayer.ui.ExoVideoView;
import com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar;

/**
 * Abstract: it declares the views and the content property but leaves setContent, and with it how
 * the content is applied to the views, to a concrete subclass.
 */
public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RalewaySemiBoldTextView btnMenuEpisodes;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final RalewaySemiBoldTextView btnSimilar;

  /**
   * Declared with the androidx.mediarouter type, so callers reach its own methods without a cast.
   */
  @NonNull
  public final MediaRouteButton chromecastBtn;

  @NonNull
  public final ImageView epicLogo;

  @NonNull
  public final RalewayRegularTextView errorTxv;

  @NonNull
  public final RelativeLayout exoFrame;

  /**
   * Typed as the app's ExoVideoView rather than a plain View, so its own methods are reachable
   * without casting.
   */
  @NonNull
  public final ExoVideoView exoVideoView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as AppCompatImageView, unlike most image fields here, which use plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivEpisodeBottomline;

  @NonNull
  public final ImageView ivMyList;

  @NonNull
  public final ImageView ivNextImgBanner;

  @NonNull
  public final ImageView ivPlayThumbnail;

  @NonNull
  public final ImageView ivPremiumCD;

  @NonNull
  public final AppCompatImageView ivSimilarBottomline;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivWatchTrailer;

  @NonNull
  public final ImageView ivadimage;

  /**
   * One of two plain ProgressBar fields, together with pbContent; prDownload below uses the app's
   * CustomProgressBar class instead.
   */
  @NonNull
  public final ProgressBar jwProgress;

  @NonNull
  public final LinearLayout llAudioLanguage;

  @NonNull
  public final LinearLayout llCastncrew;

  @NonNull
  public final LinearLayout llContentMenu;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMyList;

  @NonNull
  public final LinearLayout llNextVideo;

  @NonNull
  public final LinearLayout llPageHolder;

  @NonNull
  public final LinearLayout llPlayerDetailsHolder;

  @NonNull
  public final LinearLayout llPlayerDetailsubHolder;

  @NonNull
  public final LinearLayout llRowDetail;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWatchTrailer;

  @NonNull
  public final LinearLayout llepisode;

  @NonNull
  public final LinearLayout llshow;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar pbContent;

  @NonNull
  public final CustomProgressBar prDownload;

  @NonNull
  public final RelativeLayout rlDownloadContainer;

  @NonNull
  public final RelativeLayout rlEpisodesAll;

  @NonNull
  public final RelativeLayout rlImagePreview;

  @NonNull
  public final RelativeLayout rlLockscreen;

  /**
   * First of four RecyclerView fields; each one needs its own adapter and layout manager set by
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvEpisodesCD;

  @NonNull
  public final RecyclerView rvRecPodCD;

  @NonNull
  public final RecyclerView rvRecReadCD;

  @NonNull
  public final RecyclerView rvRecWatchCD;

  @NonNull
  public final RalewayRegularTextView seeMore;

  /**
   * Typed as Spinner, so callers can set its adapter and selection listener directly.
   */
  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final RalewayRegularTextView tvActionResponse;

  @NonNull
  public final RalewayRegularTextView tvAgeCD;

  @NonNull
  public final RalewayRegularTextView tvAllEpisodes;

  @NonNull
  public final RalewayRegularTextView tvAudioLanguageCD;

  /**
   * Typed as PoppinsMediumTextView like tvSeeMoreCD, while the other text fields use the Raleway
   * text view classes.
   */
  @NonNull
  public final PoppinsMediumTextView tvDescriptionCD;

  @NonNull
  public final RalewayRegularTextView tvDownload;

  @NonNull
  public final RalewayRegularTextView tvDurationCD;

  @NonNull
  public final RalewayRegularTextView tvEpcountCD;

  @NonNull
  public final RalewayRegularTextView tvEpisodeTitle;

  @NonNull
  public final RalewayRegularTextView tvGenres;

  @NonNull
  public final RalewayRegularTextView tvLikeMore;

  @NonNull
  public final RalewayRegularTextView tvMessageResponse;

  @NonNull
  public final RalewayRegularTextView tvMylist;

  @NonNull
  public final RalewayRegularTextView tvRecPodCD;

  @NonNull
  public final RalewayRegularTextView tvRecReadCD;

  @NonNull
  public final RalewayRegularTextView tvRecWatchCD;

  @NonNull
  public final PoppinsMediumTextView tvSeeMoreCD;

  @NonNull
  public final RalewayRegularTextView tvShare;

  @NonNull
  public final RalewayRegularTextView tvTimer;

  @NonNull
  public final RalewayRegularTextView tvTitleCD;

  @NonNull
  public final RalewayRegularTextView tvViewAllCD;

  @NonNull
  public final RalewayRegularTextView tvViewCD;

  @NonNull
  public final RalewayRegularTextView tvWatchTrailer;

  @NonNull
  public final RalewayRegularTextView tvkey;

  @NonNull
  public final RalewayRegularTextView tvvalue;

  @Bindable
  protected ContentData mContent;

  /**
   * Argument order matches field declaration order. The subclass must pass each view in the same
   * position, or a view of a compatible type could land in the wrong field with no error.
   */
  protected FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RalewaySemiBoldTextView btnMenuEpisodes, Button btnPlay, RalewaySemiBoldTextView btnSimilar,
      MediaRouteButton chromecastBtn, ImageView epicLogo, RalewayRegularTextView errorTxv,
      RelativeLayout exoFrame, ExoVideoView exoVideoView, ImageView ivDownload,
      AppCompatImageView ivEpisodeBottomline, ImageView ivMyList, ImageView ivNextImgBanner,
      ImageView ivPlayThumbnail, ImageView ivPremiumCD, AppCompatImageView ivSimilarBottomline,
      ImageView ivThumbnail, ImageView ivWatchTrailer, ImageView ivadimage, ProgressBar jwProgress,
      LinearLayout llAudioLanguage, LinearLayout llCastncrew, LinearLayout llContentMenu,
      LinearLayout llDownload, LinearLayout llMyList, LinearLayout llNextVideo,
      LinearLayout llPageHolder, LinearLayout llPlayerDetailsHolder,
      LinearLayout llPlayerDetailsubHolder, LinearLayout llRowDetail, LinearLayout llShare,
      LinearLayout llWatchTrailer, LinearLayout llepisode, LinearLayout llshow,
      LinearLayout mainContent, ProgressBar pbContent, CustomProgressBar prDownload,
      RelativeLayout rlDownloadContainer, RelativeLayout rlEpisodesAll, RelativeLayout rlImagePreview,
      RelativeLayout rlLockscreen, RecyclerView rvEpisodesCD, RecyclerView rvRecPodCD,
      RecyclerView rvRecReadCD, RecyclerView rvRecWatchCD, RalewayRegularTextView seeMore,
      Spinner spLanguage, NestedScrollView svContent, RalewayRegularTextView tvActionResponse,
      RalewayRegularTextView tvAgeCD, RalewayRegularTextView tvAllEpisodes,
      RalewayRegularTextView tvAudioLanguageCD, PoppinsMediumTextView tvDescriptionCD,
      RalewayRegularTextView tvDownload, RalewayRegularTextView tvDurationCD,
      RalewayRegularTextView tvEpcountCD, RalewayRegularTextView tvEpisodeTitle,
      RalewayRegularTextView tvGenres, RalewayRegularTextView tvLikeMore,
      RalewayRegularTextView tvMessageResponse, RalewayRegularTextView tvMylist,
      RalewayRegularTextView tvRecPodCD, RalewayRegularTextView tvRecReadCD,
      RalewayRegularTextView tvRecWatchCD, PoppinsMediumTextView tvSeeMoreCD,
      RalewayRegularTextView tvShare, RalewayRegularTextView tvTimer, RalewayRegularTextView tvTitleCD,
      RalewayRegularTextView tvViewAllCD, RalewayRegularTextView tvViewCD,
      RalewayRegularTextView tvWatchTrailer, RalewayRegularTextView tvkey,
      RalewayRegularTextView tvvalue) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding untouched; only the view
    // references are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuEpisodes = btnMenuEpisodes;
    this.btnPlay = btnPlay;
    this.btnSimilar = btnSimilar;
    this.chromecastBtn = chromecastBtn;
    this.epicLogo = epicLogo;
    this.errorTxv = errorTxv;
    this.exoFrame = exoFrame;
    this.exoVideoView = exoVideoView;
    this.ivDownload = ivDownload;
    this.ivEpisodeBottomline = ivEpisodeBottomline;
    this.ivMyList = ivMyList;
    this.ivNextImgBanner = ivNextImgBanner;
    this.ivPlayThumbnail = ivPlayThumbnail;
    this.ivPremiumCD = ivPremiumCD;
    this.ivSimilarBottomline = ivSimilarBottomline;
    this.ivThumbnail = ivThumbnail;
    this.ivWatchTrailer = ivWatchTrailer;
    this.ivadimage = ivadimage;
    this.jwProgress = jwProgress;
    this.llAudioLanguage = llAudioLanguage;
    this.llCastncrew = llCastncrew;
    this.llContentMenu = llContentMenu;
    this.llDownload = llDownload;
    this.llMyList = llMyList;
    this.llNextVideo = llNextVideo;
    this.llPageHolder = llPageHolder;
    this.llPlayerDetailsHolder = llPlayerDetailsHolder;
    this.llPlayerDetailsubHolder = llPlayerDetailsubHolder;
    this.llRowDetail = llRowDetail;
    this.llShare = llShare;
    this.llWatchTrailer = llWatchTrailer;
    this.llepisode = llepisode;
    this.llshow = llshow;
    this.mainContent = mainContent;
    this.pbContent = pbContent;
    this.prDownload = prDownload;
    this.rlDownloadContainer = rlDownloadContainer;
    this.rlEpisodesAll = rlEpisodesAll;
    this.rlImagePreview = rlImagePreview;
    this.rlLockscreen = rlLockscreen;
    this.rvEpisodesCD = rvEpisodesCD;
    this.rvRecPodCD = rvRecPodCD;
    this.rvRecReadCD = rvRecReadCD;
    this.rvRecWatchCD = rvRecWatchCD;
    this.seeMore = seeMore;
    this.spLanguage = spLanguage;
    this.svContent = svContent;
    this.tvActionResponse = tvActionResponse;
    this.tvAgeCD = tvAgeCD;
    this.tvAllEpisodes = tvAllEpisodes;
    this.tvAudioLanguageCD = tvAudioLanguageCD;
    this.tvDescriptionCD = tvDescriptionCD;
    this.tvDownload = tvDownload;
    this.tvDurationCD = tvDurationCD;
    this.tvEpcountCD = tvEpcountCD;
    this.tvEpisodeTitle = tvEpisodeTitle;
    this.tvGenres = tvGenres;
    this.tvLikeMore = tvLikeMore;
    this.tvMessageResponse = tvMessageResponse;
    this.tvMylist = tvMylist;
    this.tvRecPodCD = tvRecPodCD;
    this.tvRecReadCD = tvRecReadCD;
    this.tvRecWatchCD = tvRecWatchCD;
    this.tvSeeMoreCD = tvSeeMoreCD;
    this.tvShare = tvShare;
    this.tvTimer = tvTimer;
    this.tvTitleCD = tvTitleCD;
    this.tvViewAllCD = tvViewAllCD;
    this.tvViewCD = tvViewCD;
    this.tvWatchTrailer = tvWatchTrailer;
    this.tvkey = tvkey;
    this.tvvalue = tvvalue;
  }

  /**
   * Implemented by the subclass; the parameter is nullable, so callers may pass null to clear the
   * content.
   */
  public abstract void setContent(@Nullable ContentData content);

  @Nullable
  public ContentData getContent() {
    // Returns the field directly, with no copy or default value; it is null until something
    // assigns it.
    return mContent;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to fragment_content_detail; component may be null.
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentContentDetailBinding>inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }

  @NonNull
  public static FragmentContentDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component fetched at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of
   * {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to fragment_content_detail, and the result
    // is cast to this abstract type.
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }
}
