/*
 * Concrete binding for the content-detail layout: it finds the views once, at construction.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to the included
 * bottom sheet binding, because this layout has no variables or expressions of its own.
 * mapBindings fills a 5-slot array: slot 0 is the root CoordinatorLayout, slot 1 the bottom sheet
 * binding, and slots 2 to 4 the views listed in sViewsWithIds. After construction, mDirtyFlags is
 * changed only inside synchronized(this); bit 0x1 records a change reported by the sheet and 0x2 a
 * full invalidation.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.in10.goldklass.R;

public class ActivityContentDetailBindingImpl extends ActivityContentDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The root (slot 0) includes one layout, common_bottomsheet, bound into slot 1; the array
        // size 5 matches the count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.common_bottomsheet});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.back_btn maps to 3, so bindings[3] becomes backBtn in the constructor.
        sViewsWithIds.put(R.id.back_lyt, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.flMain, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.in10.goldklass.databinding.CommonBottomsheetBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Makes the bottom sheet a child binding, so its changes reach onFieldChange under local
        // id 0.
        setContainedBinding(this.cdBottomsheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cdBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet also counts as pending here.
        if (cdBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cdBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCdBottomsheet((com.in10.goldklass.databinding.CommonBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdBottomsheet(CommonBottomsheetBinding cdBottomsheet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the sheet dirty and returns true to ask for a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdBottomsheet);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
