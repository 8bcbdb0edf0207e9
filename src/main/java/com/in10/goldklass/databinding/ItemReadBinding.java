/*
 * Binds an item layout with a RelativeLayout root, four image views and a RalewayRegularTextView.
 * inflate creates R.layout.item_read and passes it to bind, which fetches each required child by
 * id in declaration order. bind aborts at the first absent child with a NullPointerException that
 * names it. The root is exposed both through getRoot and as rlReadAnyR, which are the same object.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

@SuppressWarnings("unused")
public final class ItemReadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBannerAnyR;

    @NonNull
    public final ImageView ivLogoR;

    @NonNull
    public final ImageView ivPopupR;

    @NonNull
    public final ImageView ivPremR;

    @NonNull
    public final RelativeLayout rlReadAnyR;

    @NonNull
    public final RalewayRegularTextView tvTypeAnyR;

    private ItemReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerAnyR,
            @NonNull ImageView ivLogoR, @NonNull ImageView ivPopupR, @NonNull ImageView ivPremR,
            @NonNull RelativeLayout rlReadAnyR, @NonNull RalewayRegularTextView tvTypeAnyR) {
        this.rootView = rootView;
        this.ivBannerAnyR = ivBannerAnyR;
        this.ivLogoR = ivLogoR;
        this.ivPopupR = ivPopupR;
        this.ivPremR = ivPremR;
        this.rlReadAnyR = rlReadAnyR;
        this.tvTypeAnyR = tvTypeAnyR;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView rather than the inflater, so parent supplies layout
        // parameters only and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivBannerAnyR;
            ImageView ivBannerAnyR = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerAnyR == null) {
                break missingId;
            }

            id = R.id.ivLogoR;
            ImageView ivLogoR = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoR == null) {
                break missingId;
            }

            id = R.id.ivPopupR;
            ImageView ivPopupR = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupR == null) {
                break missingId;
            }

            id = R.id.ivPremR;
            ImageView ivPremR = ViewBindings.findChildViewById(rootView, id);
            if (ivPremR == null) {
                break missingId;
            }

            // findChildViewById does not match rootView itself, so the root's own field is taken
            // by a cast and needs no id check; the id variable still holds R.id.ivPremR here.
            RelativeLayout rlReadAnyR = (RelativeLayout) rootView;

            id = R.id.tvTypeAnyR;
            // findChildViewById returns the type of the variable it is assigned to, so a view with
            // this id that is not a RalewayRegularTextView throws ClassCastException instead of
            // breaking out.
            RalewayRegularTextView tvTypeAnyR = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeAnyR == null) {
                break missingId;
            }

            return new ItemReadBinding((RelativeLayout) rootView, ivBannerAnyR, ivLogoR, ivPopupR,
                    ivPremR, rlReadAnyR, tvTypeAnyR);
        }
        // Only a break reaches here, and id names the lookup that failed; if ivPopupR is absent,
        // the later lookups never run and the message carries the full resource name of
        // R.id.ivPopupR.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
