/*
 * Gives the dialog layout a data binding that holds its root RelativeLayout and two image views,
 * with no variables or observed fields. The public constructor maps views into three slots and
 * hands them to the superclass. It then marks the binding dirty and asks for a rebind.
 * executeBindings only clears the dirty flag, so a rebind writes nothing to any view.
 * invalidateAll, hasPendingBindings and executeBindings read or write mDirtyFlags only while
 * holding the instance's lock.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class DialogAppBlockerBindingImpl extends DialogAppBlockerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // poster lands in 1 and the cancel icon in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPoster, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogAppBlockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAppBlockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the cancel image before the poster, so slot 2 is passed ahead of
        // slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings report true until
                // executeBindings runs.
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
        // Reports any variable id as accepted while storing nothing, since this binding holds no
        // variables.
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
     * Starts with every bit set, but this initializer runs before the constructor body, so the
     * constructor's invalidateAll leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
