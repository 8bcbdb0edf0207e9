/*
 * Concrete binding for frag_kid_search. mapBindings fills a ten-slot array: slots 2 to 9 go to the
 * base constructor, slot 0 is the root RelativeLayout, and slot 1, when present, is wrapped as a
 * LayoutErrorBinding. There are no variables or observed fields, so the dirty-flag cycle only sets
 * and clears bit 0.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class FragKidSearchBindingImpl extends FragKidSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the bindings array and must match the casts in the private
        // constructor. Slot 0 is the root, and slot 1 is not assigned by this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.backarow, 4);
        sViewsWithIds.put(R.id.iv_micSearch, 5);
        sViewsWithIds.put(R.id.tv_clearSearch, 6);
        sViewsWithIds.put(R.id.actv_Search, 7);
        sViewsWithIds.put(R.id.rvColumnSearch, 8);
        sViewsWithIds.put(R.id.rvRecentSearch, 9);
    }
    // views
    @Nullable
    private final com.in10.goldklass.databinding.LayoutErrorBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public FragKidSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, slot 1 and the eight views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragKidSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[6]
            );
        Object errorView = bindings[1];
        // If slot 1 is empty, the error binding stays null, as its @Nullable field allows.
        // Otherwise the view is bound through LayoutErrorBinding.bind.
        this.mboundView0 = errorView != null ? com.in10.goldklass.databinding.LayoutErrorBinding.bind((View) errorView) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the data-binding layout placed on the root. setRootTag then attaches this
        // binding to root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed (the count is 0), so changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
