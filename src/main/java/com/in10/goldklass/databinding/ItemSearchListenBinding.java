/*
 * Binds a list item with a ConstraintLayout root, four image views and two
 * RalewayRegularTextViews. inflate creates R.layout.item_search_listen and passes it to bind. bind
 * resolves each child by id in declaration order and throws a NullPointerException naming the
 * first one not found, so a returned binding always has every field non-null. rootView and
 * rlCatalogueSL hold the same root object.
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
public final class ItemSearchListenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCatalogueSL;

    @NonNull
    public final ImageView ivPopupSL;

    @NonNull
    public final ImageView ivPremSL;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ConstraintLayout rlCatalogueSL;

    @NonNull
    public final RalewayRegularTextView tvTitleSL;

    @NonNull
    public final RalewayRegularTextView tvTypeSL;

    private ItemSearchListenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCatalogueSL, @NonNull ImageView ivPopupSL,
            @NonNull ImageView ivPremSL, @NonNull ImageView ivShadow,
            @NonNull ConstraintLayout rlCatalogueSL, @NonNull RalewayRegularTextView tvTitleSL,
            @NonNull RalewayRegularTextView tvTypeSL) {
        this.rootView = rootView;
        this.ivCatalogueSL = ivCatalogueSL;
        this.ivPopupSL = ivPopupSL;
        this.ivPremSL = ivPremSL;
        this.ivShadow = ivShadow;
        this.rlCatalogueSL = rlCatalogueSL;
        this.tvTitleSL = tvTitleSL;
        this.tvTypeSL = tvTypeSL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchListenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root has no parent layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchListenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only shapes layout parameters; when
        // attachToParent is true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_search_listen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchListenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivCatalogueSL;
            ImageView ivCatalogueSL = ViewBindings.findChildViewById(rootView, id);
            if (ivCatalogueSL == null) {
                break missingId;
            }

            id = R.id.ivPopupSL;
            ImageView ivPopupSL = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupSL == null) {
                break missingId;
            }

            id = R.id.ivPremSL;
            ImageView ivPremSL = ViewBindings.findChildViewById(rootView, id);
            if (ivPremSL == null) {
                break missingId;
            }

            id = R.id.ivShadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root's own field is taken
            // by a cast; id is not updated here because no lookup can fail.
            ConstraintLayout rlCatalogueSL = (ConstraintLayout) rootView;

            id = R.id.tvTitleSL;
            // findChildViewById returns the variable's type, so a view with this id of another
            // class throws ClassCastException instead of breaking out to the named error.
            RalewayRegularTextView tvTitleSL = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSL == null) {
                break missingId;
            }

            id = R.id.tvTypeSL;
            RalewayRegularTextView tvTypeSL = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeSL == null) {
                break missingId;
            }

            return new ItemSearchListenBinding((ConstraintLayout) rootView, ivCatalogueSL, ivPopupSL,
                    ivPremSL, ivShadow, rlCatalogueSL, tvTitleSL, tvTypeSL);
        }
        // id holds the lookup that broke out; if ivShadow is absent, the text views are never
        // searched and the message carries the full resource name of R.id.ivShadow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
