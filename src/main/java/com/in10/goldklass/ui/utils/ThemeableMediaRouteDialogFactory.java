/*
 * Gives the cast dialogs app-specific styles. The factory hands the media router library its own
 * fragment subclasses, and each fragment builds its dialog with a theme resource from this app.
 * The library calls the factory hooks to get a dialog fragment, and then that fragment's hook to
 * create the dialog.
 */
package com.in10.goldklass.ui.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.in10.goldklass.R;

public class ThemeableMediaRouteDialogFactory extends MediaRouteDialogFactory {

    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new ThemeableMediaRouterChooserDialogFragment();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ThemeableMediaRouteControllerDialogFragment();
    }
    /**
     * Themable ChooserDialog
     */


    public static class ThemeableMediaRouterChooserDialogFragment extends MediaRouteChooserDialogFragment {
        @Override
        public MediaRouteChooserDialog onCreateChooserDialog(Context context,
                                                             Bundle savedInstanceState) {
            // The saved state is ignored. The theme id is passed as the dialog's style, so editing
            // CastChooserDialogTheme restyles the device picker.
            return new MediaRouteChooserDialog(context, R.style.CastChooserDialogTheme);
        }
    }

    /**
     * Themeable ControllerDialog
     */
    public static class ThemeableMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {
        @Override
        public MediaRouteControllerDialog onCreateControllerDialog(Context context,
                                                                   Bundle savedInstanceState) {
            // Same pattern for the controller dialog, which takes CastControllerDialogTheme
            // instead.
            return new MediaRouteControllerDialog(context, R.style.CastControllerDialogTheme);
        }
    }
}
