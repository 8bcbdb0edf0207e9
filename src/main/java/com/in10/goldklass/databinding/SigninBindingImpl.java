/*
 * Concrete binding for the signin layout, which has no variables and no observable fields. A
 * static table maps each child ID to an index. The public constructor has mapBindings fill a
 * 23-slot array from the view tree, and the private constructor casts those slots into the
 * base-class fields, with slot 0 holding the root RelativeLayout. A dirty flag records whether a
 * rebind is pending; since nothing is bound to data, executeBindings only clears it.
 */
package com.in10.goldklass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;

public class SigninBindingImpl extends SigninBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values 1 to 22 are slots in the array passed to the private constructor, and slot 0 is the
    // root, hence the 23 given to mapBindings. To add a view with an ID, add an entry here, raise
    // that count, and pass the new slot to super.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb_sign, 1);
    sViewsWithIds.put(R.id.iv_back_arrow, 2);
    sViewsWithIds.put(R.id.img_logo, 3);
    sViewsWithIds.put(R.id.tv_signin, 4);
    sViewsWithIds.put(R.id.spinner_isd, 5);
    sViewsWithIds.put(R.id.etEmailMob, 6);
    sViewsWithIds.put(R.id.llOperator, 7);
    sViewsWithIds.put(R.id.spinnerOperator, 8);
    sViewsWithIds.put(R.id.rl_password, 9);
    sViewsWithIds.put(R.id.etPwd, 10);
    sViewsWithIds.put(R.id.imgShow, 11);
    sViewsWithIds.put(R.id.imgHide, 12);
    sViewsWithIds.put(R.id.rememberme, 13);
    sViewsWithIds.put(R.id.tvSubmit, 14);
    sViewsWithIds.put(R.id.tv_signup, 15);
    sViewsWithIds.put(R.id.tv_forgotpwd, 16);
    sViewsWithIds.put(R.id.btn_fb, 17);
    sViewsWithIds.put(R.id.btn_tw, 18);
    sViewsWithIds.put(R.id.sign_in_button, 19);
    sViewsWithIds.put(R.id.tv_skip, 20);
    sViewsWithIds.put(R.id.noteHeader, 21);
    sViewsWithIds.put(R.id.note, 22);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and stores each view whose ID appears in sViewsWithIds at its mapped
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private SigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, since no observable fields exist. Arguments follow the base
    // constructor's order, not slot order: slot 17 (btn_fb) comes first and slot 1 (pb_sign) is
    // twelfth.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[22]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[21]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.Spinner) bindings[5]
        , (android.widget.Spinner) bindings[8]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[16]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView) bindings[4]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[15]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[20]
        , (com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView) bindings[14]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root, so
    // DataBindingUtil.getBinding on that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used as the pending marker. The field starts as all ones, so
        // hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags,
        // so a concurrent write is never half-seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. This returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change is ever reported and
    // no rebind is triggered from here.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is all a rebind does, and it ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
