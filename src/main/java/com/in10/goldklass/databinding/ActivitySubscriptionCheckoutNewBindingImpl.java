/*
 * Concrete checkout binding that pairs each view id in the layout with a slot in the array that
 * mapBindings fills. The constructor casts each slot to its field type and hands the views to the
 * abstract parent. The layout has no variables and no observed fields: setVariable stores nothing,
 * onFieldChange returns false, and executeBindings only clears the dirty flags. mDirtyFlags is
 * read and written under synchronized(this). invalidateAll sets its single bit and requests a
 * rebind, and hasPendingBindings reports whether any bit is still set.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class ActivitySubscriptionCheckoutNewBindingImpl extends ActivitySubscriptionCheckoutNewBinding {

    /**
     * Null because the layout has no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is the view id and the value is its slot in the bindings array; for example
        // R.id.etCardNumber maps to 21, and the constructor reads bindings[21] as etCardNumber. A
        // change on one side needs the matching change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlBar, 1);
        sViewsWithIds.put(R.id.ivBackPress, 2);
        sViewsWithIds.put(R.id.bottomNavView, 3);
        sViewsWithIds.put(R.id.rlDebitCard, 4);
        sViewsWithIds.put(R.id.rlCreditCard, 5);
        sViewsWithIds.put(R.id.rlNetBanking, 6);
        sViewsWithIds.put(R.id.rlWallet, 7);
        sViewsWithIds.put(R.id.rlGooglePlay, 8);
        sViewsWithIds.put(R.id.rlRewards, 9);
        sViewsWithIds.put(R.id.tvRewards, 10);
        sViewsWithIds.put(R.id.tvLinkorBalance, 11);
        sViewsWithIds.put(R.id.rvRewards, 12);
        sViewsWithIds.put(R.id.rlAmazonPremium, 13);
        sViewsWithIds.put(R.id.tvAmazonText, 14);
        sViewsWithIds.put(R.id.tvLinkAcc, 15);
        sViewsWithIds.put(R.id.rlQwikCilver, 16);
        sViewsWithIds.put(R.id.ivQwikLogo, 17);
        sViewsWithIds.put(R.id.ivArrowD, 18);
        sViewsWithIds.put(R.id.llQwikCilver, 19);
        sViewsWithIds.put(R.id.tlCardNumber, 20);
        sViewsWithIds.put(R.id.etCardNumber, 21);
        sViewsWithIds.put(R.id.etPIN, 22);
        sViewsWithIds.put(R.id.llContinuePay, 23);
        sViewsWithIds.put(R.id.tvContinuePayment, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 25 slots: the root in slot 0 and the 24 mapped ids in slots 1 to 24.
     */
    public ActivitySubscriptionCheckoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionCheckoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 0 local fields means nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order; for example the second view argument is bindings[21],
        // etCardNumber.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[24]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[15]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[11]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[10]
            );
        // Slot 0 holds the root RelativeLayout, which has no id entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root; setRootTag then stores this binding on the
        // root so that a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, and 0x1 is the only one used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing, because there are no fields for
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view here takes a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
