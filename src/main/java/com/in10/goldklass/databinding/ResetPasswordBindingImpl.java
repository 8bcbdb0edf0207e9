/*
 * Implements the reset_password binding with no variables or expressions. At construction it maps
 * the layout's views into an array, hands them to the superclass fields and tags the root. The
 * dirty-flag methods all read or write mDirtyFlags under the object's lock. invalidateAll sets the
 * flags and requests a rebind, and executeBindings only clears them, since there is nothing to
 * bind.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * The DATA BINDING IMPL class for reset password
 * */
public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills; slot
        // 0 is left for the root view, giving 11 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tvSignin, 3);
        sViewsWithIds.put(R.id.etnewPwd, 4);
        sViewsWithIds.put(R.id.imgnewShow, 5);
        sViewsWithIds.put(R.id.imgnewHide, 6);
        sViewsWithIds.put(R.id.etconfirmPwd, 7);
        sViewsWithIds.put(R.id.imgconfirmShow, 8);
        sViewsWithIds.put(R.id.imgconfirmHide, 9);
        sViewsWithIds.put(R.id.tvResetPass, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to match the superclass parameter order. For example,
        // etconfirmPwd comes first and is bindings[7], because R.id.etconfirmPwd was put at 7.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RalewayRegularTextView) bindings[10]
            , (RalewayRegularTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets later lookups for the same root find this
        // instance.
        setRootTag(root);
        // The field initializers have already set every flag bit after super returned; this call
        // narrows the flags to bit 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
