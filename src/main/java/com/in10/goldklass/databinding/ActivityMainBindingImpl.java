/*
 * Fills eleven slots from the inflated activity_main and hands them to the base class. Slot 1
 * holds the common_bottomsheet binding, and the view in slot 10 is wrapped in a
 * NavigationMenuBinding. Only the bottom sheet is observed, as local field 0. mDirtyFlags holds
 * 0x2 for a full invalidation and 0x1 for a whole-object change of the sheet. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handle these flags and then forward to
 * ilBottomsheet.
 */
package com.in10.goldklass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

/**
 * activity_main declares no variables. The bottom sheet is a data-binding include and is rebound
 * from here; the navigation menu is a plain view binding made once in the constructor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included common_bottomsheet, slot 10 the navigation_menu
        // include, found by its id and wrapped with NavigationMenuBinding; the views with ids take
        // slots 2 to 9. mapBindings gets the same array size, 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Only common_bottomsheet is listed as a data-binding include. navigation_menu is not, so
        // mapBindings stores its root view, not a binding, in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"common_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.common_bottomsheet});
        // Each view found with one of these ids is stored at its slot. navi_menu, in slot 10, is
        // the root view of the navigation include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.ivToolMenu, 3);
        sViewsWithIds.put(R.id.ivToolLogo, 4);
        sViewsWithIds.put(R.id.tvToolTitle, 5);
        sViewsWithIds.put(R.id.flMain, 6);
        sViewsWithIds.put(R.id.jwContainerM, 7);
        sViewsWithIds.put(R.id.mAudioPlayer, 8);
        sViewsWithIds.put(R.id.bottomNavigationView, 9);
        sViewsWithIds.put(R.id.navi_menu, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 to 10. A size of 10 would leave no room for the navigation
        // menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the bottom sheet. The arguments follow the base
        // parameter order, so slots are taken out of order, from slot 9 first to slot 5 last. If
        // no view with id navi_menu was found, naviMenu is null instead of a binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.in10.goldklass.databinding.CommonBottomsheetBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , bindings[10] != null ? com.in10.goldklass.databinding.NavigationMenuBinding.bind((android.view.View) bindings[10]) : null
            , (com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView) bindings[5]
            );
        // Registers ilBottomsheet as contained before the first invalidateAll reaches it.
        setContainedBinding(this.ilBottomsheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The CoordinatorLayout in slot 0 is the root. Its tag is cleared here, and setRootTag
        // then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass for this binding and for the sheet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x2 replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the sheet counts as pending here, even when this binding's flags are 0.
        if (ilBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet is given the same lifecycle owner.
        ilBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the sheet. Any other id returns false.
            case 0 :
                return onChangeIlBottomsheet((com.in10.goldklass.databinding.CommonBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlBottomsheet(com.in10.goldklass.databinding.CommonBottomsheetBinding IlBottomsheet, int fieldId) {
        // fieldId 0, a change of the whole sheet object, sets bit 0x1. Any other id is left to the
        // sheet and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the sheet's pass, so a change during it
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilBottomsheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
