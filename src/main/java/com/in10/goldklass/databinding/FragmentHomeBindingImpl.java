/*
 * Concrete binding for fragment_home. It maps the inflated tree into numbered slots and passes
 * each view to the fields of the base class. A static table pairs view ids with slot numbers,
 * mapBindings fills a 16-entry array from that table, and the private constructor casts each slot
 * to its field type. The layout declares no variables, so executeBindings only clears the dirty
 * flags. The rebind cycle runs invalidateAll, then requestRebind, then executeBindings.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot from 1 to 15 appears once. Slot 0 is kept for the root RelativeLayout and has
        // no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_hom, 1);
        sViewsWithIds.put(R.id.errorTxv, 2);
        sViewsWithIds.put(R.id.contentLyt, 3);
        sViewsWithIds.put(R.id.vpBannerMainPage, 4);
        sViewsWithIds.put(R.id.dots_indicator, 5);
        sViewsWithIds.put(R.id.tl_banner, 6);
        sViewsWithIds.put(R.id.iv_gradiant, 7);
        sViewsWithIds.put(R.id.pb_home, 8);
        sViewsWithIds.put(R.id.ll_btn, 9);
        sViewsWithIds.put(R.id.btnPlayLyt, 10);
        sViewsWithIds.put(R.id.btnPlay, 11);
        sViewsWithIds.put(R.id.lytMylist, 12);
        sViewsWithIds.put(R.id.btnMyList, 13);
        sViewsWithIds.put(R.id.rv_home, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 entries, one more than the highest slot (15), so it fits the root at
        // index 0 and every id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in field order. For example, btnMyList comes
        // from slot 13 and vpBannerMainPage from slot 4.
        super(bindingComponent, root, 0
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[13]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested. It also replaces
        // the all-ones starting value of the flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value marks work as pending
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written under the binding's own lock, so invalidateAll,
        // hasPendingBindings and executeBindings always see a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
