/*
 * Concrete binding for activity_my_list. mapBindings indexes the inflated tree into an array, the
 * private constructor casts the slots and hands them to the base class, and a dirty bitmask drives
 * rebinding. Bit 0x1 marks a header change and 0x2 marks everything. Invalidation, the lifecycle
 * owner and pending-binding checks are all forwarded to ilHeader. Each rebind pass clears the mask
 * and then runs the header's own pending bindings in the same pass.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * activity_my_list declares no variables, so the only pending work is rebinding the included
 * header.
 */
public class ActivityMyListBindingImpl extends ActivityMyListBinding {

    /**
     * A single include: under slot 0 (the root), the common_header layout is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; views whose id is not listed here are not kept by this
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included common_header; the views with ids take slots 2 to
        // 3. mapBindings gets the same array size, 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_my_list, 2);
        sViewsWithIds.put(R.id.vp_my_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 4-slot array from sIncludes and sViewsWithIds;
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed slot, id 0, which onFieldChange uses for the
        // included header.
        super(bindingComponent, root, 1
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registering the header as contained ties its rebinding to this binding.
        setContainedBinding(this.ilHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root view, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so a first pass runs and the header gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the header flag (0x1) and stands for everything. Being
                // nonzero, it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which onChangeIlHeader and executeBindings also write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear mask is not enough; if the header still has pending work, a rebind is still due.
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every variableId is accepted, ignored and answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHeader(com.in10.goldklass.databinding.CommonHeaderBinding IlHeader, int fieldId) {
        // fieldId 0 is the data binding library's all-properties id; only that value sets 0x1, and
        // any other field id is ignored.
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
            // The mask is cleared under the lock before the work, so a change arriving during the
            // pass sets a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, within this same pass.
        executeBindingsOn(ilHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
