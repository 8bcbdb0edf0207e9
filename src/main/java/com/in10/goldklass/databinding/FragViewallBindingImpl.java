/*
 * Concrete binding for frag_viewall with no variables or observed fields. A static table gives
 * each named view a slot, and the constructor collects the root and those views into a seven-slot
 * array and hands them to the parent. The dirty-flag methods then only track whether a rebind is
 * pending.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class FragViewallBindingImpl extends FragViewallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to resolve.
        sIncludes = null;
        // Slots 1 to 6 must match the array indices read in the constructor; slot 0 is left for
        // the root view, which becomes rootLyt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLyt, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerViewAll, 4);
        sViewsWithIds.put(R.id.progressItem, 5);
        sViewsWithIds.put(R.id.tvErrorVWL, 6);
    }

    public FragViewallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragViewallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. As an example of the mapping,
        // backBtn's id is mapped to 2, so bindings[2] is cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[3]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[6]
            );
        this.rootLyt.setTag(null);
        // Tags the root with this binding after its own tag has been cleared on the line above.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Returns true for any id without storing anything, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
