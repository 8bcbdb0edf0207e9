/*
 * Concrete plan binding. The included common_header is built as a child binding in slot 1 and
 * counted as local field 0, while the ordinary views fill slots 2 to 13. In mDirtyFlags, bit 0x1
 * marks a header change and bit 0x2 a full invalidate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on the header. executeBindings clears this
 * binding's flags and then runs the header's pending bindings in the same pass.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class ActivitySubscriptionPlanBindingImpl extends ActivitySubscriptionPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 14, the same slot count that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include inside the slot 0 root goes into slot 1 and is bound with
        // R.layout.common_header, which is why bindings[1] is cast to CommonHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {com.in10.goldklass.R.layout.common_header});
        // Slots 2 to 13; ids written with underscores still pair with the camelCase fields, for
        // example R.id.nst_plan in slot 3 becomes nstPlan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBanner, 2);
        sViewsWithIds.put(R.id.nst_plan, 3);
        sViewsWithIds.put(R.id.rv_subscription_plans, 4);
        sViewsWithIds.put(R.id.txt_validity, 5);
        sViewsWithIds.put(R.id.tvPromotion, 6);
        sViewsWithIds.put(R.id.llNewToEpic, 7);
        sViewsWithIds.put(R.id.tvsignin, 8);
        sViewsWithIds.put(R.id.tvsignup, 9);
        sViewsWithIds.put(R.id.edt_promocode, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
        sViewsWithIds.put(R.id.btn_proceed, 12);
        sViewsWithIds.put(R.id.txt_proceed, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots: the root, the header binding and the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One local field, the header, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[6]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[8]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[9]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[13]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[5]
            );
        // Makes this binding the header's container, so a rebind the header requests is routed up
        // to this binding.
        setContainedBinding(this.ilHeader);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full invalidate bit; bit 0x1 is left clear because the header is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Without this the header's own views would keep stale bindings after a full invalidate.
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending for this binding.
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header as well, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so that the base class schedules a rebind; any other field id
     * returns false and changes nothing.
     */
    private boolean onChangeIlHeader(com.in10.goldklass.databinding.CommonHeaderBinding ilHeader, int fieldId) {
        // field id 0 means every property of the included binding changed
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
        // Cleared before the header runs, so a flag set during the header's pass survives until
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, in the same pass as this binding.
        executeBindingsOn(ilHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
