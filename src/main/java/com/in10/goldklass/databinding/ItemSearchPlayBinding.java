/*
 * Binds a list item with a ConstraintLayout root, two image views and two RalewayRegularTextViews.
 * inflate creates R.layout.item_search_play and hands it to bind, which resolves each child by id
 * in declaration order. bind throws a NullPointerException naming the first id not found, and
 * rlCatalogueSPW is the root itself rather than a separate child.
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
public final class ItemSearchPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCatalogueSPW;

    @NonNull
    public final ImageView ivPremSPW;

    @NonNull
    public final ConstraintLayout rlCatalogueSPW;

    @NonNull
    public final RalewayRegularTextView tvTitleSPW;

    @NonNull
    public final RalewayRegularTextView tvTypeSPW;

    private ItemSearchPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCatalogueSPW, @NonNull ImageView ivPremSPW,
            @NonNull ConstraintLayout rlCatalogueSPW, @NonNull RalewayRegularTextView tvTitleSPW,
            @NonNull RalewayRegularTextView tvTypeSPW) {
        this.rootView = rootView;
        this.ivCatalogueSPW = ivCatalogueSPW;
        this.ivPremSPW = ivPremSPW;
        this.rlCatalogueSPW = rlCatalogueSPW;
        this.tvTitleSPW = tvTitleSPW;
        this.tvTypeSPW = tvTypeSPW;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the parent only supplies layout parameters here
        // and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivCatalogueSPW;
            ImageView ivCatalogueSPW = ViewBindings.findChildViewById(rootView, id);
            if (ivCatalogueSPW == null) {
                break missingId;
            }

            id = R.id.ivPremSPW;
            ImageView ivPremSPW = ViewBindings.findChildViewById(rootView, id);
            if (ivPremSPW == null) {
                break missingId;
            }

            // The root is taken by a cast because findChildViewById skips rootView; a root that is
            // not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rlCatalogueSPW = (ConstraintLayout) rootView;

            id = R.id.tvTitleSPW;
            // A view with this id that is not a RalewayRegularTextView fails with
            // ClassCastException, not with the missing-view error below.
            RalewayRegularTextView tvTitleSPW = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSPW == null) {
                break missingId;
            }

            id = R.id.tvTypeSPW;
            RalewayRegularTextView tvTypeSPW = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeSPW == null) {
                break missingId;
            }

            return new ItemSearchPlayBinding((ConstraintLayout) rootView, ivCatalogueSPW, ivPremSPW,
                    rlCatalogueSPW, tvTitleSPW, tvTypeSPW);
        }
        // id still holds the failed lookup; with the images found but tvTitleSPW absent, the
        // message carries the full name of R.id.tvTitleSPW and tvTypeSPW is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
