/*
 * Binds a layout whose root is the shimmer library's ShimmerFrameLayout, holding several CardViews
 * and a ConstraintLayout. inflate creates R.layout.item_read_placeholder and hands it to bind.
 * bind looks up each child by id in declaration order and throws a NullPointerException naming the
 * first one not found. The root appears twice, as rootView and as shimmerViewContainer, so code
 * that starts or stops the shimmer can use either field.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.in10.goldklass.R;

@SuppressWarnings("unused")
public final class ItemReadPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final CardView cvTitle;

    @NonNull
    public final CardView cvTitleB1;

    @NonNull
    public final CardView cvTitleB2;

    @NonNull
    public final CardView cvWatch;

    @NonNull
    public final CardView cvWatch2;

    @NonNull
    public final ConstraintLayout rlWatchAnyW;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private ItemReadPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull CardView cvTitle, @NonNull CardView cvTitleB1, @NonNull CardView cvTitleB2,
            @NonNull CardView cvWatch, @NonNull CardView cvWatch2,
            @NonNull ConstraintLayout rlWatchAnyW,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.cvTitle = cvTitle;
        this.cvTitleB1 = cvTitleB1;
        this.cvTitleB2 = cvTitleB2;
        this.cvWatch = cvWatch;
        this.cvWatch2 = cvWatch2;
        this.rlWatchAnyW = rlWatchAnyW;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout parameters from a parent and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout parameters;
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_read_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadPlaceholderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cvTitle;
            CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
            if (cvTitle == null) {
                break missingId;
            }

            id = R.id.cvTitleB1;
            CardView cvTitleB1 = ViewBindings.findChildViewById(rootView, id);
            if (cvTitleB1 == null) {
                break missingId;
            }

            id = R.id.cvTitleB2;
            CardView cvTitleB2 = ViewBindings.findChildViewById(rootView, id);
            if (cvTitleB2 == null) {
                break missingId;
            }

            id = R.id.cvWatch;
            CardView cvWatch = ViewBindings.findChildViewById(rootView, id);
            if (cvWatch == null) {
                break missingId;
            }

            id = R.id.cvWatch2;
            CardView cvWatch2 = ViewBindings.findChildViewById(rootView, id);
            if (cvWatch2 == null) {
                break missingId;
            }

            id = R.id.rlWatchAnyW;
            // This lookup searches beneath the root like the others, so the ConstraintLayout must
            // be a descendant of the ShimmerFrameLayout, not the root itself.
            ConstraintLayout rlWatchAnyW = ViewBindings.findChildViewById(rootView, id);
            if (rlWatchAnyW == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById skips rootView; a
            // root that is not a ShimmerFrameLayout throws ClassCastException here.
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

            return new ItemReadPlaceholderBinding((ShimmerFrameLayout) rootView, cvTitle, cvTitleB1,
                    cvTitleB2, cvWatch, cvWatch2, rlWatchAnyW, shimmerViewContainer);
        }
        // id names whichever lookup broke out; if cvWatch is absent, cvWatch2 and rlWatchAnyW are
        // never searched and the message carries the full name of R.id.cvWatch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
