/*
 * Resolves the views of otp_verification and keeps no other state: it exposes no variables and
 * tracks no observable fields, so a rebind only clears its dirty flag. The public constructor has
 * mapBindings walk the tree into a seven-slot array, using sViewsWithIds to place each id-bearing
 * view at a fixed index. The private constructor casts those slots into the parent's fields, tags
 * the root with this binding, and schedules a first pass through invalidateAll.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpVerificationBindingImpl extends OtpVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the layout root, which mapBindings stores
        // itself. The 7 passed to mapBindings is these six views plus that root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.in10.goldklass.R.id.iv_back_arrow, 1);
        sViewsWithIds.put(com.in10.goldklass.R.id.llmain, 2);
        sViewsWithIds.put(com.in10.goldklass.R.id.ivLogo, 3);
        sViewsWithIds.put(com.in10.goldklass.R.id.etOtpV, 4);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvContinueV, 5);
        sViewsWithIds.put(com.in10.goldklass.R.id.tvResendV, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etOtpV comes first from
        // slot 4, then ivBackArrow from slot 1. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[5]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A set bit marks a pending rebind. requestRebind then schedules executeBindings,
                // which clears it again.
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
            // There is nothing to evaluate, so a rebind only marks the binding clean, and
            // hasPendingBindings turns false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
