/*
 * Concrete binding for fragment_type_mainpage. It maps the layout's views into an array by slot
 * number, passes the entries to the parent's fields, and keeps two extra views of its own. There
 * are no variables or observed fields, so the dirty mask only records whether a rebind was
 * requested. invalidateAll sets the mask to 1 and schedules a rebind, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is nonzero. The constructor ends with
 * invalidateAll, so every new instance starts with a rebind pending.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class FragmentTypeMainpageBindingImpl extends FragmentTypeMainpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSuccess, 2);
        sViewsWithIds.put(R.id.ganreRecaycalView, 3);
        sViewsWithIds.put(R.id.rvMainPage, 4);
        sViewsWithIds.put(R.id.ivRbHome, 5);
        sViewsWithIds.put(R.id.rvHomePage, 6);
        sViewsWithIds.put(R.id.tvPerW, 7);
        sViewsWithIds.put(R.id.rvPerW, 8);
        sViewsWithIds.put(R.id.tvPerP, 9);
        sViewsWithIds.put(R.id.rvPerP, 10);
        sViewsWithIds.put(R.id.tvPerR, 11);
        sViewsWithIds.put(R.id.rvPerR, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.in10.goldklass.databinding.LayoutErrorBinding mboundView01;

    public FragmentTypeMainpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 covers slots 0 through 13, the highest slot being progressBar's 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTypeMainpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The casts pick entries by the
        // slot numbers in sViewsWithIds, in the parent constructor's order rather than slot order:
        // slot 3 is ganreRecaycalView, 5 is ivRbHome, 2 is llSuccess.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[9]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[11]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[7]
            );
        // Slot 1 can be null; then no LayoutErrorBinding is created and mboundView01 stays null,
        // which its @Nullable marks.
        this.mboundView01 = (bindings[1] != null) ? com.in10.goldklass.databinding.LayoutErrorBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones mask set by the field initializer to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the mask write and executeBindings's reset exclusive of each other, since
        // all three methods synchronize on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; within this class only executeBindings brings the
            // mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so a bind pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at construction, so hasPendingBindings returns true until executeBindings runs,
     * even before invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
