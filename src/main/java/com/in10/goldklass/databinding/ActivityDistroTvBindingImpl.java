/*
 * Concrete binding for the distro TV layout: it maps the eight views that have ids into a 9-slot
 * array, with the root ConstraintLayout in slot 0, and stores them in the typed fields. The layout
 * has no includes, variables or observed fields, so binding work comes down to one dirty bit.
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings only clears the flags. After
 * construction, mDirtyFlags is changed only inside synchronized(this).
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class ActivityDistroTvBindingImpl extends ActivityDistroTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no other layout, so mapBindings has no nested bindings
        // to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.player_view maps to 1, so bindings[1] becomes playerView in the
        // constructor.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_fullscreen, 2);
        sViewsWithIds.put(R.id.live, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_channel_name, 5);
        sViewsWithIds.put(R.id.tvShortDescription, 6);
        sViewsWithIds.put(R.id.tv_cast_details, 7);
        sViewsWithIds.put(R.id.tv_log, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reports pending work before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDistroTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDistroTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[7]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[5]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[8]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flags; the views keep what the layout
        // XML gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // This layout has no variables, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
