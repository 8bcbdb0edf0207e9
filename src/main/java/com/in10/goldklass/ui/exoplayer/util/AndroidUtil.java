package com.in10.goldklass.ui.exoplayer.util;

import android.content.Context;

import com.in10.goldklass.R;

/**
 * Small helpers shared by the player screens.
 */
public class AndroidUtil {

    private AndroidUtil() {
    }

    /**
     * True on screens of 600dp and wider, where values-sw600dp sets the isTablet flag.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Reads a string from the named shared preferences file. A missing key gives "".
     */
    public static String getString(Context context, String prefFile, String key) {
        return context.getSharedPreferences(prefFile, Context.MODE_PRIVATE).getString(key, "");
    }
}
