/*
 * Concrete binding for fragment_listen_detail. mapBindings fills a 41-slot array, and the private
 * constructor casts each slot to a field of the base class. Slots 2 and 3 hold the root views of
 * nested layouts. When those views are present, they are wrapped in their own bindings,
 * ItemSmallAdsBinding and LayoutErrorBinding. The content variable can be set through setVariable
 * with id 1 or through setContent directly. Both only store it, and executeBindings clears the
 * dirty flags without writing to any view.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class FragmentListenDetailBindingImpl extends FragmentListenDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The entries are not in slot order. Together they cover each slot from 4 to 40 exactly
        // once; slots 0 to 3 have no id entry here.
        sViewsWithIds.put(R.id.btn_menu_episodes, 28);
        sViewsWithIds.put(R.id.tvTitleLD, 13);
        sViewsWithIds.put(R.id.tvAuthorNameLD, 14);
        sViewsWithIds.put(R.id.ivBannerLD, 10);
        sViewsWithIds.put(R.id.ivPremLD, 12);
        sViewsWithIds.put(R.id.tvSeeMoreLD, 16);
        sViewsWithIds.put(R.id.llRowDetail, 17);
        sViewsWithIds.put(R.id.tvMylist, 21);
        sViewsWithIds.put(R.id.tvDescLD, 15);
        sViewsWithIds.put(R.id.iv_episode_bottomline, 29);
        sViewsWithIds.put(R.id.iv_similar_bottomline, 32);
        sViewsWithIds.put(R.id.tvViewAllLD, 34);
        sViewsWithIds.put(R.id.tvRecWatchLD, 35);
        sViewsWithIds.put(R.id.tvRecPodLD, 37);
        sViewsWithIds.put(R.id.tvRecReadLD, 39);
        sViewsWithIds.put(R.id.errorTxv, 5);
        sViewsWithIds.put(R.id.pb_content, 4);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.backLyt, 7);
        sViewsWithIds.put(R.id.llSuccessListen, 6);
        sViewsWithIds.put(R.id.llAnimateL, 9);
        sViewsWithIds.put(R.id.ivControl, 11);
        sViewsWithIds.put(R.id.llShare, 18);
        sViewsWithIds.put(R.id.llMyList, 19);
        sViewsWithIds.put(R.id.ivMyList, 20);
        sViewsWithIds.put(R.id.rlDownloadContainer, 23);
        sViewsWithIds.put(R.id.llDownload, 22);
        sViewsWithIds.put(R.id.ivDownload, 25);
        sViewsWithIds.put(R.id.tvDownload, 26);
        sViewsWithIds.put(R.id.pr_download, 24);
        sViewsWithIds.put(R.id.llContentMenu, 27);
        sViewsWithIds.put(R.id.rvEpisodesLD, 33);
        sViewsWithIds.put(R.id.llSimilar, 30);
        sViewsWithIds.put(R.id.btnSimilar, 31);
        sViewsWithIds.put(R.id.rvRecPodLD, 38);
        sViewsWithIds.put(R.id.rvRecReadLD, 40);
        sViewsWithIds.put(R.id.rvRecWatchLD, 36);
    }
    // views
    @Nullable
    private final com.in10.goldklass.databinding.LayoutErrorBinding mboundView0;
    /**
     * Slot 1 is dereferenced without a check, so it must be filled, unlike the two nested
     * bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 2 is empty; callers must check before use.
     */
    @Nullable
    private final com.in10.goldklass.databinding.ItemSmallAdsBinding mboundView11;

    public FragmentListenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 41 entries, one more than the highest slot (40).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentListenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in field order. For example, backBtn comes
        // from slot 8 and rootMain from slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[28]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[31]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.in10.goldklass.ui.utils.customviews.CustomProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[14]
            , (com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView) bindings[15]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[26]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[21]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[37]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[39]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[35]
            , (com.in10.goldklass.ui.utils.customview.textview.PoppinsMediumTextView) bindings[16]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[13]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[34]
            );
        // If slot 3 is empty, no error binding is created and mboundView0 stays null.
        final Object errorView = bindings[3];
        this.mboundView0 = errorView != null ? com.in10.goldklass.databinding.LayoutErrorBinding.bind((android.view.View) errorView) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        final Object adView = bindings[2];
        // Follows the same null rule for the view in slot 2.
        this.mboundView11 = adView != null ? com.in10.goldklass.databinding.ItemSmallAdsBinding.bind((android.view.View) adView) : null;
        // rootMain is slot 0, so this clears the root's own binding tag.
        this.rootMain.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones starting value with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag set here. Any nonzero value makes hasPendingBindings return true
                // until executeBindings resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is taken as the content variable. Any other id is ignored, and false is returned so
        // the caller knows the value was not accepted.
        if (1 == variableId) {
            setContent((com.in10.goldklass.data.model.contentdetail.ContentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.in10.goldklass.data.model.contentdetail.ContentData Content) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so no view
        // changes as a result of this call.
        this.mContent = Content;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
