/*
 * Concrete binding for activity_settings. mapBindings indexes the root, an inner LinearLayout, the
 * two includes and fourteen views with ids into an 18-slot array, and the private constructor
 * casts each slot onto its base field. Local field 0 is the header and local field 1 the bottom
 * sheet. They set mask bits 0x1 and 0x2, while 0x4 marks everything. Invalidation, the lifecycle
 * owner and pending-binding checks are forwarded to both includes. Each rebind pass clears the
 * mask, then runs the header's pending bindings and then the bottom sheet's.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * activity_settings declares no variables. Its work is rebinding the two included layouts: the
 * header inside the tagged content LinearLayout (slot 1) and the bottom sheet on the root.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tagged LinearLayout that holds the header include, slot 2
        // the included common_header, slot 3 the included common_bottomsheet; the views with ids
        // take slots 4 to 17. mapBindings gets the same array size, 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Includes found under the root (slot 0): the bottom sheet goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_bottomsheet"},
            new int[] {3},
            new int[] {R.layout.common_bottomsheet});
        // Includes found under the LinearLayout in slot 1: the header goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {R.layout.common_header});
        // Fourteen ids take slots 4 to 17 in layout order; views whose ids are not listed are not
        // kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chkbox_display_english, 4);
        sViewsWithIds.put(R.id.chkbox_display_hindi, 5);
        sViewsWithIds.put(R.id.chkbox_content_all, 6);
        sViewsWithIds.put(R.id.chkbox_content_english, 7);
        sViewsWithIds.put(R.id.chkbox_content_hindi, 8);
        sViewsWithIds.put(R.id.txt_download_quality, 9);
        sViewsWithIds.put(R.id.btn_download_quality, 10);
        sViewsWithIds.put(R.id.btn_wifi_switch, 11);
        sViewsWithIds.put(R.id.btn_change_child_pin, 12);
        sViewsWithIds.put(R.id.btnChangePwd, 13);
        sViewsWithIds.put(R.id.btn_sync_device, 14);
        sViewsWithIds.put(R.id.btn_faq, 15);
        sViewsWithIds.put(R.id.btn_term_condition, 16);
        sViewsWithIds.put(R.id.btn_private_policy, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 1 root, 1 inner layout, 2 includes and 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching the cases in onFieldChange. The slots are
        // passed in the base constructor's alphabetical order, not slot order. For example,
        // btnChangeChildPin is slot 12, btnChangePwd slot 13 and btnDownloadQuality slot 10.
        super(bindingComponent, root, 2
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[12]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[13]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView) bindings[10]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[15]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[17]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[14]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (com.in10.goldklass.databinding.CommonBottomsheetBinding) bindings[3]
            , (com.in10.goldklass.databinding.CommonHeaderBinding) bindings[2]
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[9]
            );
        // Both includes are registered as contained, so their rebinding follows this binding.
        setContainedBinding(this.ilHeader);
        setContainedBinding(this.ilBottomsheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout is kept only so its binding tag can be cleared; no base field
        // refers to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so later lookups by view can find it.
        setRootTag(root);
        // Starts fully dirty, so the first pass also runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include flags (0x1, 0x2) and stands for everything.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so both have pending work before the first pass.
        ilHeader.invalidateAll();
        ilBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order, header then bottom sheet; the first one with pending work ends the
        // check with true.
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        if (ilBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and dropped, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        ilHeader.setLifecycleOwner(lifecycleOwner);
        ilBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the bottom sheet; any other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHeader((com.in10.goldklass.databinding.CommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIlBottomsheet((com.in10.goldklass.databinding.CommonBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHeader(com.in10.goldklass.databinding.CommonHeaderBinding IlHeader, int fieldId) {
        // Only fieldId 0, the library's all-properties id, sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBottomsheet(com.in10.goldklass.databinding.CommonBottomsheetBinding IlBottomsheet, int fieldId) {
        // The same rule applies to the bottom sheet, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first under the lock, so a change made during the pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        // Header first, then the bottom sheet; each runs only its own pending bindings.
        executeBindingsOn(ilHeader);
        executeBindingsOn(ilBottomsheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
