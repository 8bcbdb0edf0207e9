/*
 * Supplies the Cast framework's options. The receiver app ID comes from the cast_appID string
 * resource, and both the media notification and the expanded controller open
 * ExpandedControlsActivity.
 */
package com.in10.goldklass.cromcast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.in10.goldklass.R;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        // The notification and the expanded controller name the same activity, so both ways into
        // full playback controls reach one screen.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.cast_appID))
                .setCastMediaOptions(mediaOptions)
                .build();
    }


    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
        // Returning null adds no session providers of its own.
        return null;
    }

}
