/*
 * Inflates or adopts a view tree whose root is a RelativeLayout and resolves ten required child
 * views by resource id into public final fields, so callers reach them without repeated
 * findViewById calls. Both inflate overloads funnel into bind. bind performs the lookups in a
 * fixed order and builds the object only when every view is found. A missing view aborts
 * construction with a NullPointerException naming the first absent id, and getRoot hands back the
 * same root the lookups started from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

/**
 * Each field is a reference into the tree under the root, captured once at bind time; nothing here
 * updates them if views are later replaced.
 */
public final class FragListenDownloadDetailBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivContentLDw;

    @NonNull
    public final NestedScrollView llSuccessRead;

    /**
     * Kept private and exposed through getRoot; typed as RelativeLayout because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RalewayRegularTextView tvAuthorLDw;

    @NonNull
    public final RalewayRegularTextView tvDescLDw;

    @NonNull
    public final RalewayRegularTextView tvSeeMoreLDw;

    @NonNull
    public final RalewayRegularTextView tvTitleLDw;

    @NonNull
    public final RalewayMediumTextView txtHeader;

    @NonNull
    public final View viewSynopsis;

    /**
     * Private, so an instance can only come from bind, after every argument has passed its null
     * check.
     */
    private FragListenDownloadDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout header,
            @NonNull ImageView ivContentLDw, @NonNull NestedScrollView llSuccessRead,
            @NonNull RalewayRegularTextView tvAuthorLDw,
            @NonNull RalewayRegularTextView tvDescLDw,
            @NonNull RalewayRegularTextView tvSeeMoreLDw,
            @NonNull RalewayRegularTextView tvTitleLDw,
            @NonNull RalewayMediumTextView txtHeader, @NonNull View viewSynopsis) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.header = header;
        this.ivContentLDw = ivContentLDw;
        this.llSuccessRead = llSuccessRead;
        this.tvAuthorLDw = tvAuthorLDw;
        this.tvDescLDw = tvDescLDw;
        this.tvSeeMoreLDw = tvSeeMoreLDw;
        this.tvTitleLDw = tvTitleLDw;
        this.txtHeader = txtHeader;
        this.viewSynopsis = viewSynopsis;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached: with no parent, the layout_ attributes on the XML root are not turned
     * into layout params.
     */
    @NonNull
    public static FragListenDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so the inflater returns the layout's own root rather than
     * the parent, which is what bind needs. The parent only supplies layout params, and attaching
     * afterwards with addView keeps that root in hand.
     */
    @NonNull
    public static FragListenDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_listen_download_detail, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView; rootView itself must be a RelativeLayout or the
     * final cast throws ClassCastException.
     */
    @NonNull
    public static FragListenDownloadDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any failed null check falls out of this labeled block to the throw below; only the
        // innermost success path returns.
        missingId: {
            // id is reassigned before each lookup so that, on failure, it still holds the id of
            // the view that was not found.
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.header;
                ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.ivContentLDw;
                    ImageView ivContentLDw = ViewBindings.findChildViewById(rootView, id);
                    if (ivContentLDw != null) {
                        id = R.id.llSuccessRead;
                        NestedScrollView llSuccessRead = ViewBindings.findChildViewById(rootView, id);
                        if (llSuccessRead != null) {
                            id = R.id.tvAuthorLDw;
                            RalewayRegularTextView tvAuthorLDw = ViewBindings.findChildViewById(rootView, id);
                            if (tvAuthorLDw != null) {
                                id = R.id.tvDescLDw;
                                RalewayRegularTextView tvDescLDw = ViewBindings.findChildViewById(rootView, id);
                                if (tvDescLDw != null) {
                                    id = R.id.tvSeeMoreLDw;
                                    RalewayRegularTextView tvSeeMoreLDw = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSeeMoreLDw != null) {
                                        id = R.id.tvTitleLDw;
                                        RalewayRegularTextView tvTitleLDw = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitleLDw != null) {
                                            id = R.id.txt_header;
                                            RalewayMediumTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (txtHeader != null) {
                                                id = R.id.viewSynopsis;
                                                View viewSynopsis = ViewBindings.findChildViewById(rootView, id);
                                                if (viewSynopsis != null) {
                                                    return new FragListenDownloadDetailBinding((RelativeLayout) rootView, btnBack, header, ivContentLDw, llSuccessRead, tvAuthorLDw, tvDescLDw, tvSeeMoreLDw, tvTitleLDw, txtHeader, viewSynopsis);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_back, header and ivContentLDw resolve but llSuccessRead does not, id
        // still equals R.id.llSuccessRead and the message ends with its full resource name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
