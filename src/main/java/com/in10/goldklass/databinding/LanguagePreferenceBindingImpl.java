/*
 * Implements the language-preference binding for a layout with no binding variables, so it only
 * maps views and keeps a dirty flag. The constructor has mapBindings fill a 15-slot array from the
 * root using sViewsWithIds. It hands the slots to the parent in parameter order and keeps the root
 * itself as mboundView0. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class LanguagePreferenceBindingImpl extends LanguagePreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the 14 IDs fill slots 1 to 14, and mapBindings is
        // asked for 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.ll_Displaylanguage, 2);
        sViewsWithIds.put(R.id.tv_Displaylanguage, 3);
        sViewsWithIds.put(R.id.rv_DispLanguage_grid, 4);
        sViewsWithIds.put(R.id.ll_Contentlanguage, 5);
        sViewsWithIds.put(R.id.tv_Contentlanguage, 6);
        sViewsWithIds.put(R.id.rv_contlanguage, 7);
        sViewsWithIds.put(R.id.ll_ChooseInterest, 8);
        sViewsWithIds.put(R.id.tv_ChooseInterest, 9);
        sViewsWithIds.put(R.id.rv_interest, 10);
        sViewsWithIds.put(R.id.tvNextInt, 11);
        sViewsWithIds.put(R.id.vw_firstCircle, 12);
        sViewsWithIds.put(R.id.vw_secondCircle, 13);
        sViewsWithIds.put(R.id.tvSkipInt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LanguagePreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LanguagePreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slot 8, from
        // R.id.ll_ChooseInterest, goes first as llChooseInterest, and slot 1, from R.id.tvHeader,
        // becomes tvHeader.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[9]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[6]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[3]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[1]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[11]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The parent has no public field for the root, so it is kept here. Its tag is cleared
        // before setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag marks bindings as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so executing only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
