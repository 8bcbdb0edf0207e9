/*
 * Fills the frag_playpage holder by mapping the inflated tree into five slots. The root
 * RelativeLayout goes in slot 0, three id-mapped views go in slots 2 to 4, and slot 1 is wrapped
 * as a LayoutErrorBinding. With no observed fields and no variables, its binding pass only clears
 * a dirty flag.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;

public class FragPlaypageBindingImpl extends FragPlaypageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, and slot 1 has no id entry below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSuccess, 2);
        sViewsWithIds.put(R.id.rvMainPage, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    private final LayoutErrorBinding mboundView0;
    private long mDirtyFlags = -1L;

    public FragPlaypageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragPlaypageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );
        // Slot 1 may be null; when present it is bound with LayoutErrorBinding.bind, so that view
        // must satisfy that class's own lookups.
        Object bindView = bindings[1];
        this.mboundView0 = (LayoutErrorBinding) (bindView != null ? LayoutErrorBinding.bind((View) bindView) : null);
        // rlMainPlay is the root in slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.rlMainPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Constructed with zero observed fields, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
