/*
 * Binds the video screen's coordinator root and its included bottom sheet, with one dirty-flag
 * word deciding when the sheet must rebind. Construction maps a two-slot array and casts slot 1 to
 * the sheet binding. It then makes this binding the sheet's container and calls invalidateAll.
 * invalidateAll and onChangeCdBottomsheet set bits in mDirtyFlags under the object's monitor.
 * executeBindings clears the bits and rebinds the sheet, and hasPendingBindings also asks the
 * sheet.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * activity_simple_video_view declares no variables, so the only pending work is rebinding the
 * included bottom sheet.
 */
public class ActivitySimpleVideoViewBindingImpl extends ActivitySimpleVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included common_bottomsheet. mapBindings gets the same
        // array size, 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root, index 0, includes common_bottomsheet into slot 1; the three arrays are
        // parallel.
        sIncludes.setIncludes(0, 
            new String[] {"common_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.common_bottomsheet});
        // No other view in the layout gets a field, so there is no id-to-slot map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySimpleVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local field, id 0, for the bottom sheet.
        super(bindingComponent, root, 1
            , (com.in10.goldklass.databinding.CommonBottomsheetBinding) bindings[1]
            );
        // Must follow super, which assigns cdBottomsheet; it routes the sheet's rebind requests
        // through this binding.
        setContainedBinding(this.cdBottomsheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the layout marker; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, while 0x1 is left for sheet changes.
                mDirtyFlags = 0x2L;
        }
        // The sheet is invalidated too, so one rebind refreshes both.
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
        // Pending if the sheet still has bindings, even when this binding's own flags are 0.
        if (cdBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: the id and value are ignored and true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cdBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sheet, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCdBottomsheet((com.in10.goldklass.databinding.CommonBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdBottomsheet(com.in10.goldklass.databinding.CommonBottomsheetBinding CdBottomsheet, int fieldId) {
        // Only field id 0 marks bit 0x1; for example fieldId 3 returns false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the sheet rebinds lets changes made during the rebind set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdBottomsheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
