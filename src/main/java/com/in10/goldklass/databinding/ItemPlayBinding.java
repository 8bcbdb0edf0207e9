/*
 * Wraps an item layout with a RelativeLayout root and exposes its image views as final fields. The
 * inflate overloads create R.layout.item_play and pass the result to bind, which looks up each
 * required child by id in a fixed order. It stops at the first child not found and throws a
 * NullPointerException carrying that id's resource name. The root is exposed both through getRoot
 * and as rlPlayAnyP.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

@SuppressWarnings("unused")
public final class ItemPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBannerAnyP;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final ImageView ivPremP;

    @NonNull
    public final RelativeLayout rlPlayAnyP;

    private ItemPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerAnyP,
            @NonNull AppCompatImageView ivInfo, @NonNull ImageView ivPremP,
            @NonNull RelativeLayout rlPlayAnyP) {
        this.rootView = rootView;
        this.ivBannerAnyP = ivBannerAnyP;
        this.ivInfo = ivInfo;
        this.ivPremP = ivPremP;
        this.rlPlayAnyP = rlPlayAnyP;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout parameters from one, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent only supplies layout parameters and
        // attaching is left to attachToParent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivBannerAnyP;
            ImageView ivBannerAnyP = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerAnyP == null) {
                break missingId;
            }

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivPremP;
            ImageView ivPremP = ViewBindings.findChildViewById(rootView, id);
            if (ivPremP == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so the field naming the root is
            // taken by a cast, and a root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout rlPlayAnyP = (RelativeLayout) rootView;

            return new ItemPlayBinding((RelativeLayout) rootView, ivBannerAnyP, ivInfo, ivPremP,
                    rlPlayAnyP);
        }
        // Reached only through a break, with id still holding the lookup that failed; if iv_info
        // is absent, id is R.id.iv_info and the message ends with its full name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
