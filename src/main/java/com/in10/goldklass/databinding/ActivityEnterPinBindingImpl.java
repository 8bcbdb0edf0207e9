/*
 * Maps the enter-pin screen's views into slots of an array that mapBindings fills from the
 * inflated tree, then passes them to the base class. The only observed field is the included
 * header binding, local field 0. mDirtyFlags therefore tracks two bits: 0x2 for a full
 * invalidation and 0x1 for a whole-object change of the header. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flags first and then
 * forward to ilHeader, so the header is rebound whenever this binding is.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * activity_enter_pin declares no variables, so the only pending work is rebinding the included
 * header.
 */
public class ActivityEnterPinBindingImpl extends ActivityEnterPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included common_header; the views with ids take slots 2 to
        // 9. mapBindings gets the same array size, 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Registers the include under the view in slot 0, the root. It gives the include's tag
        // name, its slot 1, and the layout its binding is built from.
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Maps each view id to its slot. mapBindings stores the view found with that id at that
        // index of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_switch_profile, 2);
        sViewsWithIds.put(R.id.txt_enter_pin, 3);
        sViewsWithIds.put(R.id.ll_pin, 4);
        sViewsWithIds.put(R.id.edt_pin_one, 5);
        sViewsWithIds.put(R.id.edt_pin_two, 6);
        sViewsWithIds.put(R.id.edt_pin_three, 7);
        sViewsWithIds.put(R.id.edt_pin_four, 8);
        sViewsWithIds.put(R.id.btn_verify, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot, 9. A smaller size leaves no room for
        // btn_verify.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding. The casts follow the base
        // constructor's parameter order, not slot order, so btn_verify from slot 9 comes first.
        // Changing a slot number in sViewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 1
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[3]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[2]
            );
        // Registers ilHeader as contained in this binding before the first invalidateAll reaches
        // it.
        setContainedBinding(this.ilHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns it
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-invalidation bit 0x2 replaces any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind of this screen also rebinds the header.
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the header has work left. For example, flags of 0
        // here with a pending header still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so it observes with this screen's lifecycle.
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHeader(com.in10.goldklass.databinding.CommonHeaderBinding IlHeader, int fieldId) {
        // Only fieldId 0, a change to the whole header object, dirties this binding by setting bit
        // 0x1. Other field ids return false and are left to the header.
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
            // The flags are cleared under the lock before the header runs. A change that arrives
            // during the pass therefore sets them again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings. This layout has nothing of its own to set.
        executeBindingsOn(ilHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
