/*
 * Binds an item layout with a LinearLayout root holding a description TextView and a RadioButton.
 * inflate creates R.layout.item_quality and hands it to bind, which finds the two children by id
 * in order. It throws a NullPointerException naming the first id it fails to find, so an instance
 * exists only when both are present.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;

@SuppressWarnings("unused")
public final class ItemQualityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView qualityDes;

    @NonNull
    public final RadioButton radioButton;

    private ItemQualityBinding(@NonNull LinearLayout rootView, @NonNull TextView qualityDes,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.qualityDes = qualityDes;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so attachToParent set to
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.qualityDes;
            TextView qualityDes = ViewBindings.findChildViewById(rootView, id);
            if (qualityDes == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be a LinearLayout or a
            // ClassCastException is thrown.
            return new ItemQualityBinding((LinearLayout) rootView, qualityDes, radioButton);
        }
        // id still holds the lookup that broke out; if qualityDes is found but radioButton is not,
        // the message names R.id.radioButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
