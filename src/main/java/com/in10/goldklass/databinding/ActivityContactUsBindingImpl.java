/*
 * Concrete binding for the contact-us layout: it finds every view once, at construction, and
 * tracks whether binding work is pending. The static tables tell mapBindings where each view goes
 * in a 15-slot array. Slot 0 holds the root RelativeLayout, slot 1 the included common_header
 * binding, and slots 2 to 14 the views that have ids. The layout has no variables or expressions,
 * so the only binding work is passing invalidation, the lifecycle owner and execution on to the
 * header. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.in10.goldklass.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include, common_header, whose binding goes in slot 1 and is
        // inflated from R.layout.common_header. 15 is the total slot count and matches the count
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {1},
            new int[] {R.layout.common_header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot; for example R.id.description maps to 7, so
        // bindings[7] becomes the description field in the constructor.
        sViewsWithIds.put(R.id.txt_have_query_feedback, 2);
        sViewsWithIds.put(R.id.spCountry, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.subject_spinner, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.tvEmailCU, 9);
        sViewsWithIds.put(R.id.ivFb, 10);
        sViewsWithIds.put(R.id.ivTwitter, 11);
        sViewsWithIds.put(R.id.ivYoutube, 12);
        sViewsWithIds.put(R.id.ivInstagram, 13);
        sViewsWithIds.put(R.id.ivLinkedin, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work before invalidateAll runs.
     * After that, bit 0x1 means the header changed and 0x2 means everything must be rebound.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the header the only observed field, at local id 0, which
        // is the id onFieldChange routes on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[8]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[9]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[2]
            );
        // Makes the header a child binding, so a change in it reaches onFieldChange.
        setContainedBinding(this.ilHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind call on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both rebind together; requestRebind schedules the
        // work instead of running it at once.
        ilHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHeader(CommonHeaderBinding ilHeader, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
            // leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change that arrives during its
            // bindings sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHeader);
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

}
