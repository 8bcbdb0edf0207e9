/*
 * Concrete data binding for the signup layout. It maps the inflated tree into a 24-slot array,
 * passes typed views to SignupBinding, and tracks rebind needs in the mDirtyFlags bit mask. The
 * layout binds no variables, so a rebind only passes work on to the included common header, which
 * is watched as local field 0. invalidateAll, onChangeIlHeader and executeBindings change
 * mDirtyFlags only under this object's lock. hasPendingBindings is true while that mask or the
 * header has pending work.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.in10.goldklass.R;

public class SignupBindingImpl extends SignupBinding {

    /**
     * Describes the layout's one include: the view in slot 0 contains common_header, whose binding
     * goes into slot 1 of the 24-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        // Maps each view id to its slot in the bindings array, slots 2 to 23. The constructor's
        // casts must read the same slots; for example, et_name is stored at 4 and passed as etName
        // from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tv_signup, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.spinner_isd, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.iv_show_pwd, 8);
        sViewsWithIds.put(R.id.iv_hide_pwd, 9);
        sViewsWithIds.put(R.id.et_confirmpwd, 10);
        sViewsWithIds.put(R.id.iv_show_confirmpwd, 11);
        sViewsWithIds.put(R.id.iv_hide_confirmpwd, 12);
        sViewsWithIds.put(R.id.et_dob, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.rb_male, 15);
        sViewsWithIds.put(R.id.rb_female, 16);
        sViewsWithIds.put(R.id.cb_agreement, 17);
        sViewsWithIds.put(R.id.tv_tnc, 18);
        sViewsWithIds.put(R.id.tv_privacy, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
        sViewsWithIds.put(R.id.tv_have_ac, 21);
        sViewsWithIds.put(R.id.tv_signin, 22);
        sViewsWithIds.put(R.id.tv_skip, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 24-element array using sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field: the header, at
        // localFieldId 0. Each cast reads the slot set up above, so changing a slot in
        // sViewsWithIds means changing its index here too.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.Spinner) bindings[5]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[21]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[19]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[22]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[3]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[23]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[20]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[18]
            );
        // Registers the header as a child of this binding before any rebind is requested.
        setContainedBinding(this.ilHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call replaces them with 0x2 and schedules the
        // first rebind, so the header is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Header changes use bit
                // 0x1 instead, though executeBindings clears both alike.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header outside the lock, so its own state is not changed while this
        // object's monitor is held.
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first; the header is asked outside the lock, and
        // either one being pending makes the result true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included header binding uses this binding's lifecycle
        // owner.
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHeader(com.in10.goldklass.databinding.CommonHeaderBinding ilHeader, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true. For example, if
        // mDirtyFlags is 0, it becomes 1. Other field ids return false.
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
            // Clears every bit under the lock before working. Because no variables are bound here,
            // the only step is rebinding the header through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
