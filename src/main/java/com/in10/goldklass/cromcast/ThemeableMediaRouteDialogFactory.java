/*
 * Supplies MediaRouter with chooser and controller dialog fragments whose dialogs use the app's
 * own styles. Each factory method returns a new fragment, and each fragment builds its dialog with
 * CastChooserDialogTheme or CastControllerDialogTheme as the theme argument. As a result, the
 * device picker and the playback controller take on those styles.
 */
package com.in10.goldklass.cromcast;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.in10.goldklass.R;

public class ThemeableMediaRouteDialogFactory extends MediaRouteDialogFactory {

    /**
     * Public and static with an implicit no-argument constructor, as fragments need in order to be
     * recreated by the framework after a configuration change.
     */
    public static class ThemeableMediaRouterChooserDialogFragment
            extends MediaRouteChooserDialogFragment {
        @NonNull
        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(@NonNull Context context,
                @Nullable Bundle savedInstanceState) {
            // The second argument is a style resource, and the dialog is themed with it in place
            // of the default media router theme.
            return new MediaRouteChooserDialog(
                    context, R.style.CastChooserDialogTheme);
        }
    }

    /**
     * Theme-able extension of {@link MediaRouteControllerDialogFragment}.
     */
    public static class ThemeableMediaRouteControllerDialogFragment
            extends MediaRouteControllerDialogFragment {
        @NonNull
        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(@NonNull Context context,
                @Nullable Bundle savedInstanceState) {
            return new MediaRouteControllerDialog(
                    context, R.style.CastControllerDialogTheme);
        }
    }

    /**
     * Returns a new instance of {@link ThemeableMediaRouterChooserDialogFragment} to be used as
     * Media route chooser dialog.
     */
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new ThemeableMediaRouterChooserDialogFragment();
    }

    /**
     * Returns a new instance of {@link ThemeableMediaRouteControllerDialogFragment} to be used as
     * Media route controller dialog.
     */
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ThemeableMediaRouteControllerDialogFragment();
    }
}
