/*
 * Declares the typed view fields of the congratulation dialog layout and the static methods that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_congratulation. Each bind overload ends in the framework bind with that same
 * layout id. The result is cast to this abstract type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one. The fields
 * are final and set once, in the protected constructor that a subclass calls after it has mapped
 * the views.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView;

public abstract class DialogCongratulationBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvDetails;
    @NonNull
    public final AppCompatImageView ivEmoji;
    @NonNull
    public final RelativeLayout rlDialog;
    @NonNull
    public final RalewaySemiBoldTextView txtCouponCode;
    @NonNull
    public final RalewayMediumTextView txtEarningDetails;
    @NonNull
    public final RalewaySemiBoldTextView txtOfferEarnings;
    @NonNull
    public final RalewayRegularTextView txtSuccessMsg;

    @SuppressWarnings({"unchecked", "deprecation"})
    protected DialogCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvDetails, AppCompatImageView ivEmoji, RelativeLayout rlDialog
        , RalewaySemiBoldTextView txtCouponCode, RalewayMediumTextView txtEarningDetails
        , RalewaySemiBoldTextView txtOfferEarnings, RalewayRegularTextView txtSuccessMsg
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The remaining arguments are stored as given, so the subclass must pass views already
        // cast to the right widget types.
        this.cvDetails = cvDetails;
        this.ivEmoji = ivEmoji;
        this.rlDialog = rlDialog;
        this.txtCouponCode = txtCouponCode;
        this.txtEarningDetails = txtEarningDetails;
        this.txtOfferEarnings = txtOfferEarnings;
        this.txtSuccessMsg = txtSuccessMsg;
    }

    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which decides
        // whether the new root is attached to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the framework which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload it reaches inflates with no parent
        // and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the returned root is not added to any view group.
        return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, null, false, bindingComponent);
    }
    @NonNull
    public static DialogCongratulationBinding bind(@NonNull View view) {
        // Works on a view already inflated from dialog_congratulation, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCongratulationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The framework bind returns the general binding type, so the cast narrows it to this
        // class.
        return (DialogCongratulationBinding)bind(bindingComponent, view, R.layout.dialog_congratulation);
    }
}
