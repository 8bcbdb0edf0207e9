/*
 * Inflates or adopts a view tree rooted at a NestedScrollView and resolves fourteen required
 * descendants into public final fields: four text inputs, a circular image, a container, a radio
 * group with two buttons, three spinners and two text views. Both inflate overloads delegate to
 * bind, which looks the views up one at a time in a fixed order. bind constructs the holder only
 * when all of them are present. The first missing id stops the process with a NullPointerException
 * carrying that id's resource name, and getRoot returns the scroll view the lookups started from.
 */
package com.in10.goldklass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.in10.goldklass.R;
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are plain references captured once in the constructor; nothing here refreshes them, so
 * they keep pointing at the views that were present when bind ran.
 */
public final class FragMyProfileBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etDob;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etMobile;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final CircleImageView imgViewProfile;

    @NonNull
    public final LinearLayout llProfile;

    /**
     * Looked up separately from rbFemale and rbMale. bind does not check that the two buttons sit
     * inside this group, only that each id exists somewhere under the root.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final Spinner spCountry;

    @NonNull
    public final Spinner spState;

    @NonNull
    public final Spinner spinnerIsd;

    @NonNull
    public final RalewayRegularTextView tvEdit;

    @NonNull
    public final RalewayRegularTextView tvUserId;

    /**
     * Declared after the view fields but assigned first; typed NestedScrollView because bind casts
     * the supplied root to that class before calling the constructor.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private FragMyProfileBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatEditText etDob,
                                 @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMobile,
                                 @NonNull AppCompatEditText etName, @NonNull CircleImageView imgViewProfile,
                                 @NonNull LinearLayout llProfile, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFemale,
                                 @NonNull RadioButton rbMale, @NonNull Spinner spCountry, @NonNull Spinner spState,
                                 @NonNull Spinner spinnerIsd, @NonNull RalewayRegularTextView tvEdit,
                                 @NonNull RalewayRegularTextView tvUserId) {
        this.rootView = rootView;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.imgViewProfile = imgViewProfile;
        this.llProfile = llProfile;
        this.radioGroup = radioGroup;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.spCountry = spCountry;
        this.spState = spState;
        this.spinnerIsd = spinnerIsd;
        this.tvEdit = tvEdit;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: with a null parent, the root's layout_ attributes from the XML are not
     * turned into layout params.
     */
    @NonNull
    public static FragMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyProfileBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root itself, which bind
        // requires; parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.frag_my_profile, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView; on success the cast throws ClassCastException if
     * rootView is not a NestedScrollView.
     */
    @NonNull
    public static FragMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // Any failed null check exits this labeled block and reaches the throw; only the innermost
        // branch returns an instance.
        missingId:
        {
            // id is updated just before each lookup, so it names the view being searched for when
            // a lookup comes back null.
            id = R.id.et_dob;
            AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
            if (etDob != null) {
                id = R.id.et_email;
                AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
                if (etEmail != null) {
                    id = R.id.et_mobile;
                    AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
                    if (etMobile != null) {
                        id = R.id.et_name;
                        AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
                        if (etName != null) {
                            id = R.id.imgViewProfile;
                            CircleImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
                            if (imgViewProfile != null) {
                                id = R.id.llProfile;
                                LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
                                if (llProfile != null) {
                                    id = R.id.radioGroup;
                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (radioGroup != null) {
                                        id = R.id.rb_female;
                                        RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
                                        if (rbFemale != null) {
                                            id = R.id.rb_male;
                                            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
                                            if (rbMale != null) {
                                                id = R.id.spCountry;
                                                Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
                                                if (spCountry != null) {
                                                    id = R.id.spState;
                                                    Spinner spState = ViewBindings.findChildViewById(rootView, id);
                                                    if (spState != null) {
                                                        id = R.id.spinnerIsd;
                                                        Spinner spinnerIsd = ViewBindings.findChildViewById(rootView, id);
                                                        if (spinnerIsd != null) {
                                                            id = R.id.tv_edit;
                                                            RalewayRegularTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvEdit != null) {
                                                                id = R.id.tvUserId;
                                                                RalewayRegularTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvUserId != null) {
                                                                    // Argument order must match the constructor's
                                                                    // parameter list exactly. Several parameters share a
                                                                    // type (four AppCompatEditText, three Spinner, two
                                                                    // RadioButton, two RalewayRegularTextView), so a
                                                                    // swap would still compile but would put views in
                                                                    // the wrong fields.
                                                                    return new FragMyProfileBinding((NestedScrollView) rootView, etDob, etEmail, etMobile, etName, imgViewProfile, llProfile, radioGroup, rbFemale, rbMale, spCountry, spState, spinnerIsd, tvEdit, tvUserId);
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
                    }
                }
            }
        }
        // Example: if the five views from et_dob through imgViewProfile resolve but llProfile is
        // absent, id is R.id.llProfile here and the message ends with that view's package:id/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
