/*
 * Binds the content detail screen's layout to a ContentData object. It resolves 73 view slots from
 * the inflated tree, hands most of them to the parent binding class as fields, and fills two text
 * views with the content's description and title. A bit mask of pending changes, guarded by this
 * object's lock, holds the state. setContent and invalidateAll set bits and schedule a rebind.
 * executeBindings later takes and clears the bits, and updates the text only when a relevant bit
 * was set. No observable fields are watched, so changes inside an existing ContentData show up
 * only after setContent or invalidateAll is called again.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding {

    /**
     * No layouts are pulled in through include tags, so no included bindings are created and
     * mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot of the bindings array where mapBindings must place that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This table finds slots 3 to 72 by view id. Slot 0 (the root) and slots 1 and 2 are not
        // in it; they are found through view tags on the views that carry binding expressions.
        // Each slot number must match the index the constructor reads for the same view, so adding
        // or moving a view means changing both places together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.in10.goldklass.R.id.release_toolbar, 3);
        sViewsWithIds.put(com.in10.goldklass.R.id.errorTxv, 4);
        sViewsWithIds.put(com.in10.goldklass.R.id.main_content, 5);
        sViewsWithIds.put(com.in10.goldklass.R.id.rlImagePreview, 6);
        sViewsWithIds.put(com.in10.goldklass.R.id.iv_playThumbnail, 7);
        sViewsWithIds.put(com.in10.goldklass.R.id.btnResume, 8);
        sViewsWithIds.put(com.in10.goldklass.R.id.jwProgress, 9);
        sViewsWithIds.put(com.in10.goldklass.R.id.rlLockscreen, 10);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivThumbnail, 11);
        sViewsWithIds.put(com.in10.goldklass.R.id.tv_message_response, 12);
        sViewsWithIds.put(com.in10.goldklass.R.id.tv_action_response, 13);
        sViewsWithIds.put(com.in10.goldklass.R.id.exoFrame, 14);
        sViewsWithIds.put(com.in10.goldklass.R.id.exoVideoView, 15);
        sViewsWithIds.put(com.in10.goldklass.R.id.epic_logo, 16);
        sViewsWithIds.put(com.in10.goldklass.R.id.chromecast_btn, 17);
        sViewsWithIds.put(com.in10.goldklass.R.id.ll_next_video, 18);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvTimer, 19);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivNextImgBanner, 20);
        sViewsWithIds.put(com.in10.goldklass.R.id.sv_content, 21);
        sViewsWithIds.put(com.in10.goldklass.R.id.llPlayerDetailsHolder, 22);
        sViewsWithIds.put(com.in10.goldklass.R.id.llPlayerDetailsubHolder, 23);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivadimage, 24);
        sViewsWithIds.put(com.in10.goldklass.R.id.llshow, 25);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivPremiumCD, 26);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvTitleCD, 27);
        sViewsWithIds.put(com.in10.goldklass.R.id.llepisode, 28);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvEpcountCD, 29);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvAgeCD, 30);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvGenres, 31);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvDurationCD, 32);
        sViewsWithIds.put(com.in10.goldklass.R.id.llAudioLanguage, 33);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvAudioLanguageCD, 34);
        sViewsWithIds.put(com.in10.goldklass.R.id.spLanguage, 35);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvSeeMoreCD, 36);
        sViewsWithIds.put(com.in10.goldklass.R.id.llCastncrew, 37);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvkey, 38);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvvalue, 39);
        sViewsWithIds.put(com.in10.goldklass.R.id.llRowDetail, 40);
        sViewsWithIds.put(com.in10.goldklass.R.id.llShare, 41);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvShare, 42);
        sViewsWithIds.put(com.in10.goldklass.R.id.llMyList, 43);
        sViewsWithIds.put(com.in10.goldklass.R.id.btnAddMyList, 44);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvMylist, 45);
        sViewsWithIds.put(com.in10.goldklass.R.id.llWatchTrailer, 46);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivWatchTrailer, 47);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvWatchTrailer, 48);
        sViewsWithIds.put(com.in10.goldklass.R.id.btnDownload, 49);
        sViewsWithIds.put(com.in10.goldklass.R.id.btnDisplay, 50);
        sViewsWithIds.put(com.in10.goldklass.R.id.rlDownloadContainer, 51);
        sViewsWithIds.put(com.in10.goldklass.R.id.showDownloading, 52);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivdetailbanner, 53);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvLikeMore, 54);
        sViewsWithIds.put(com.in10.goldklass.R.id.seeMore, 55);
        sViewsWithIds.put(com.in10.goldklass.R.id.rlEpisodesAll, 56);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvAllEpisodes, 57);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvViewAllCD, 58);
        sViewsWithIds.put(com.in10.goldklass.R.id.llPageHolder, 59);
        sViewsWithIds.put(com.in10.goldklass.R.id.llSelectPage, 60);
        sViewsWithIds.put(com.in10.goldklass.R.id.btn_menu_episodes, 61);
        sViewsWithIds.put(com.in10.goldklass.R.id.iv_episode_bottomline, 62);
        sViewsWithIds.put(com.in10.goldklass.R.id.btn_menu_similar_list, 63);
        sViewsWithIds.put(com.in10.goldklass.R.id.iv_similar_bottomline, 64);
        sViewsWithIds.put(com.in10.goldklass.R.id.rvEpisodesCD, 65);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvViewCD, 66);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvRecWatchCD, 67);
        sViewsWithIds.put(com.in10.goldklass.R.id.rvRecWatchCD, 68);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvRecPodCD, 69);
        sViewsWithIds.put(com.in10.goldklass.R.id.rvRecPodCD, 70);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvRecReadCD, 71);
        sViewsWithIds.put(com.in10.goldklass.R.id.rvRecReadCD, 72);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Wraps an already inflated root view. It collects the views into an array first and then
     * delegates to the private constructor, so that the array can feed the super call.
     */
    public FragmentContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is the length of the bindings array, one entry for each slot 0 through 72 in the
        // table above. A smaller count would leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled bindings array and casts each slot to the widget type the layout
     * declares. A view whose actual class differs from its cast fails here with
     * ClassCastException.
     */
    private FragmentContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The remaining arguments follow the parent's parameter order, not
        // slot order, so each index must point at the slot the static table gave that view.
        super(bindingComponent, root, 0
                , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[61]
                , (android.widget.Button) bindings[8]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[63]
                , (androidx.mediarouter.app.MediaRouteButton) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.in10.goldklass.ui.exoplayer.ui.ExoVideoView) bindings[15]
                , (android.widget.ImageView) bindings[50]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[3]
                , (com.in10.goldklass.ui.utils.customviews.CustomProgressBar) bindings[52]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[65]
                , (androidx.recyclerview.widget.RecyclerView) bindings[70]
                , (androidx.recyclerview.widget.RecyclerView) bindings[72]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[55]
                , (android.widget.Spinner) bindings[35]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[13]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[30]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[57]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[34]
                , (com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView) bindings[2]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[53]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[32]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[29]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[1]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[31]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[54]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[12]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[45]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[69]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[71]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[67]
                , (com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView) bindings[36]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[42]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[19]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[27]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[58]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[66]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[48]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[38]
                , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[39]
        );
        // The root relative layout is kept in a private field because the parent exposes no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and on the two expression-bound text views are cleared once those
        // views are held in fields, since mapBindings needed the tags only to locate them.
        this.mboundView0.setTag(null);
        this.tvDescriptionCD.setTag(null);
        this.tvEpisodeTitle.setTag(null);
        // Stores this binding as the root's tag, so later lookups for this view return this same
        // binding object.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so the two text views are filled
        // even before setContent is called. With no content set, they receive null.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of ORing it in. executeBindings tests 0x3, so 0x2 alone
     * is enough to rewrite both text views from whatever mContent holds. The mask field starts
     * with every bit set, so a pass is pending from construction until the first executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the copy-and-clear in executeBindings.
        // requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, after setContent or invalidateAll and before
     * executeBindings has taken the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for assigning variables by id. Only id 1 is accepted and routed to
     * setContent; any other id returns false and leaves the binding untouched. A value that is
     * neither a ContentData nor null throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "content" variable
        if (1 == variableId) {
            setContent((com.in10.goldklass.data.model.contentdetail.ContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new content before marking bit 0x1, so executeBindings, which reads mContent
     * after taking the mask, sees the new value. Setting the same object twice still schedules a
     * rebind, because old and new values are never compared.
     */
    @Override
    public void setContent(@Nullable com.in10.goldklass.data.model.contentdetail.ContentData Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORing keeps any bit still pending. For example, 0x2 from invalidateAll becomes 0x3,
            // and both bits are cleared together in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property 1, the content variable,
        // changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now. Several setter calls before the
        // pass runs are all covered by one pass, because their bits accumulate in the mask.
        super.requestRebind();
    }

    /**
     * No observable objects are registered, since the local field count is 0, so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. The library calls it on a scheduled pass or from
     * executePendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Bits that setContent sets while this
        // method runs then stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.in10.goldklass.data.model.contentdetail.ContentData Content = mContent;
        java.lang.String contentDescription = null;
        java.lang.String contentTitle = null;
        // Runs when either the content bit or the refresh bit is set. Example: after invalidateAll
        // the copy is 0x2, and 0x2 & 0x3 = 2, so both texts are rewritten. A copy of 0 skips the
        // block and leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null content the getters are skipped and both locals stay null; null is then
            // passed to the text views.
            if (Content != null) {
                contentDescription = Content.getDescription();
                contentTitle = Content.getTitle();
            }
            // Both texts are written together on every qualifying pass, so a change to only the
            // title still rewrites the description as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionCD, contentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpisodeTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
