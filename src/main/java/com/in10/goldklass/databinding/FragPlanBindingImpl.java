/*
 * Builds the concrete binding for the frag_plan layout. Static tables map resource ids and one
 * included header layout to slots in a 15-entry array; the constructor walks the inflated tree
 * once to fill that array and casts each slot into the parent's fields. Change tracking is a
 * single dirty-flag long guarded by synchronized blocks. invalidateAll marks it and schedules a
 * rebind, and executeBindings clears it and forwards the pass to the included header. The header
 * is also kept in step for pending checks and the lifecycle owner.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public class FragPlanBindingImpl extends FragPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 15 covers indexes 0 to 14; the include entry says the view in slot 1 holds a
        // common_header layout whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"common_header"},
                new int[]{2}, new int[]{R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its array slot; for example R.id.vsCheckSubscription lands in
        // bindings[3], which the constructor casts to ViewSwitcher.
        sViewsWithIds.put(R.id.vsCheckSubscription, 3);
        sViewsWithIds.put(R.id.tvCurrentPlan, 4);
        sViewsWithIds.put(R.id.rlAccountActive, 5);
        sViewsWithIds.put(R.id.tv_planname, 6);
        sViewsWithIds.put(R.id.active_tick, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.ll_date, 9);
        sViewsWithIds.put(R.id.tvStartDate, 10);
        sViewsWithIds.put(R.id.tvEndDate, 11);
        sViewsWithIds.put(R.id.rvUpcomingPlan, 12);
        sViewsWithIds.put(R.id.tvRenewPlan, 13);
        sViewsWithIds.put(R.id.tvPlanhistory, 14);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with all bits set, so the holder counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 reserves one observed-field slot, id 0, which onFieldChange routes to the
        // header.
        super(bindingComponent, root, 1
                , (RalewaySemiBoldTextView) bindings[7]
                , (CommonHeaderBinding) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[12]
                , (RalewaySemiBoldTextView) bindings[4]
                , (RalewaySemiBoldTextView) bindings[11]
                , (RalewaySemiBoldTextView) bindings[14]
                , (RalewaySemiBoldTextView) bindings[6]
                , (RalewaySemiBoldTextView) bindings[13]
                , (RalewaySemiBoldTextView) bindings[10]
                , (ViewSwitcher) bindings[3]
        );
        setContainedBinding(this.ilHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The two containers in slots 0 and 1 have their tags cleared once mapBindings has read
        // them; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this holder's full-invalidate bit; 0x1 is the bit onChangeIlHeader sets for
            // header changes.
            mDirtyFlags = 0x2L;
        }
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller checking for pending
        // bindings sees the pair as one unit.
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIlHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIlHeader(CommonHeaderBinding IlHeader, int fieldId) {
        // fieldId 0 stands for a change to the whole header: it sets bit 0x1 and returns true so a
        // rebind is requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; clearing the flags and then executing
        // the header's pending bindings is the whole pass.
        executeBindingsOn(ilHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every variableId.
        return true;
    }
}
