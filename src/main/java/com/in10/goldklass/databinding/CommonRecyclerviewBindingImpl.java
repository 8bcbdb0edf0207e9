/*
 * Concrete binding for common_recyclerview. It fills a five-slot array from the inflated tree,
 * passes four typed views to the parent constructor, and keeps the root scroll view in a private
 * field. A single dirty-flag word records whether a rebind is pending. No variables or observable
 * fields are bound, so executeBindings just resets that word.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class CommonRecyclerviewBindingImpl extends CommonRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root: rvData goes to 1, rv_grid_data to 2,
        // tvError to 3 and bottom_view to 4.
        sViewsWithIds.put(R.id.rvData, 1);
        sViewsWithIds.put(R.id.rv_grid_data, 2);
        sViewsWithIds.put(R.id.tvError, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView;

    public CommonRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so bottomView
        // comes from bindings[4] even though it is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[3]
            );
        // The root NestedScrollView has no field in the parent class, so it is kept here; the cast
        // fails if the layout's root is some other type.
        this.boundView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is used; any nonzero value means pending.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
