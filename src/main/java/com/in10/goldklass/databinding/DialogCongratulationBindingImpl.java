/*
 * Fills the congratulation dialog's binding from an inflated layout, with no variables or observed
 * fields. The public constructor maps the root and six named views into seven slots and passes
 * them to the superclass. It then clears the root's tag, links the root to this binding and marks
 * the binding dirty. A later executeBindings only clears that flag, so no view is ever changed
 * from here. The dirty flag is read and written only while holding the instance's lock.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public class DialogCongratulationBindingImpl extends DialogCongratulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of these ids; slot 0 is the root, which is also stored as
        // rlDialog.
        sViewsWithIds.put(R.id.cv_details, 1);
        sViewsWithIds.put(R.id.txt_success_msg, 2);
        sViewsWithIds.put(R.id.txt_offer_earnings, 3);
        sViewsWithIds.put(R.id.txt_coupon_code, 4);
        sViewsWithIds.put(R.id.txt_earning_details, 5);
        sViewsWithIds.put(R.id.iv_emoji, 6);
    }

    public DialogCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects; for example the earning
        // details text comes from slot 5 and the emoji image from slot 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RalewaySemiBoldTextView) bindings[4]
            , (RalewayMediumTextView) bindings[5]
            , (RalewaySemiBoldTextView) bindings[3]
            , (RalewayRegularTextView) bindings[2]
            );
        // The root is reached through rlDialog because it was stored as that field from slot 0.
        this.rlDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty until executeBindings clears it.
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
        // Accepts any id without storing it, since no variables exist to set.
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
    /**
     * Starts all ones, then the constructor's invalidateAll leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
