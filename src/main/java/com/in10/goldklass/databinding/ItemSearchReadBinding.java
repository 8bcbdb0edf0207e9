/*
 * Binds a list item with a ConstraintLayout root, four image views and two
 * RalewayRegularTextViews. inflate creates R.layout.item_search_read and passes it to bind. bind
 * resolves each child by id in declaration order and stops at the first absent one with a
 * NullPointerException naming it. The root is exposed through getRoot and again as rlCatalogueSR.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

@SuppressWarnings("unused")
public final class ItemSearchReadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCatalogueSR;

    @NonNull
    public final ImageView ivLogoR;

    @NonNull
    public final ImageView ivPopupSR;

    @NonNull
    public final ImageView ivPremSR;

    @NonNull
    public final ConstraintLayout rlCatalogueSR;

    @NonNull
    public final RalewayRegularTextView tvTitleSR;

    @NonNull
    public final RalewayRegularTextView tvTypeSR;

    private ItemSearchReadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCatalogueSR, @NonNull ImageView ivLogoR,
            @NonNull ImageView ivPopupSR, @NonNull ImageView ivPremSR,
            @NonNull ConstraintLayout rlCatalogueSR, @NonNull RalewayRegularTextView tvTitleSR,
            @NonNull RalewayRegularTextView tvTypeSR) {
        this.rootView = rootView;
        this.ivCatalogueSR = ivCatalogueSR;
        this.ivLogoR = ivLogoR;
        this.ivPopupSR = ivPopupSR;
        this.ivPremSR = ivPremSR;
        this.rlCatalogueSR = rlCatalogueSR;
        this.tvTitleSR = tvTitleSR;
        this.tvTypeSR = tvTypeSR;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchReadBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, leaving that to addView, so attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchReadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivCatalogueSR;
            ImageView ivCatalogueSR = ViewBindings.findChildViewById(rootView, id);
            if (ivCatalogueSR == null) {
                break missingId;
            }

            id = R.id.ivLogoR;
            ImageView ivLogoR = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoR == null) {
                break missingId;
            }

            id = R.id.ivPopupSR;
            ImageView ivPopupSR = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupSR == null) {
                break missingId;
            }

            id = R.id.ivPremSR;
            ImageView ivPremSR = ViewBindings.findChildViewById(rootView, id);
            if (ivPremSR == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so the root's own field is cast,
            // and a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rlCatalogueSR = (ConstraintLayout) rootView;

            id = R.id.tvTitleSR;
            // The result takes the variable's type, so a view with this id of another class throws
            // ClassCastException rather than reaching the missing-view error.
            RalewayRegularTextView tvTitleSR = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSR == null) {
                break missingId;
            }

            id = R.id.tvTypeSR;
            RalewayRegularTextView tvTypeSR = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeSR == null) {
                break missingId;
            }

            return new ItemSearchReadBinding((ConstraintLayout) rootView, ivCatalogueSR, ivLogoR,
                    ivPopupSR, ivPremSR, rlCatalogueSR, tvTitleSR, tvTypeSR);
        }
        // Only a break reaches here, with id naming the failed lookup; if ivLogoR is absent, the
        // message carries the full resource name of R.id.ivLogoR and no later child is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
