/*
 * Implements the watch-item binding for a layout with no binding variables, so it only maps views
 * and tracks a dirty flag. The constructor asks mapBindings to fill a 14-slot array from the root,
 * guided by sViewsWithIds, then passes the slots to the parent constructor in its parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class ItemWatchBindingImpl extends ItemWatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why 13 IDs lead to a count of 14 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBannerAnyW, 1);
        sViewsWithIds.put(R.id.ivNumber, 2);
        sViewsWithIds.put(R.id.bottomLyt, 3);
        sViewsWithIds.put(R.id.tvTypeAnyW, 4);
        sViewsWithIds.put(R.id.iv_info, 5);
        sViewsWithIds.put(R.id.ivPopupW, 6);
        sViewsWithIds.put(R.id.ivPremW, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.prDuration, 9);
        sViewsWithIds.put(R.id.llEduccationTreyW, 10);
        sViewsWithIds.put(R.id.tvSubjectW, 11);
        sViewsWithIds.put(R.id.tvSubjectTitleW, 12);
        sViewsWithIds.put(R.id.tvlessonW, 13);
    }

    public ItemWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. For example, slot 3, filled from
        // R.id.bottomLyt, becomes bottomLyt, and slot 0, the root, becomes rlWatchAnyW.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[12]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[11]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[4]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[13]
            );
        // The root's tag is cleared, and setRootTag then links this binding to the root before the
        // first rebind is requested.
        this.rlWatchAnyW.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so executing only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
