package com.in10.goldklass.ui.exoplayer.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns the device's physical rotation into portrait or landscape and reports each change once.
 * Readings within 30 degrees of upright or upside down count as portrait, within 30 degrees of
 * either side as landscape; readings in between keep the last state. Nothing is reported while the
 * user has auto-rotate switched off.
 */
public class SensorOrientation {

    private static final int TOLERANCE_DEGREES = 30;

    private final Context context;
    private final OnOrientationChangedListener listener;
    private final OrientationEventListener orientationEventListener;
    private int lastOrientation = OnOrientationChangedListener.SENSOR_UNKNOWN;

    public SensorOrientation(Context context, OnOrientationChangedListener listener) {
        this.context = context;
        this.listener = listener;
        this.orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                handleDegrees(degrees);
            }
        };
    }

    /**
     * The state the screen is in now is taken as the starting point, so only a later turn of the
     * device is reported.
     */
    public void enable() {
        int current = context.getResources().getConfiguration().orientation;
        lastOrientation = current == Configuration.ORIENTATION_LANDSCAPE
                ? OnOrientationChangedListener.SENSOR_LANDSCAPE
                : OnOrientationChangedListener.SENSOR_PORTRAIT;
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
    }

    public void disable() {
        orientationEventListener.disable();
    }

    private void handleDegrees(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || !isAutoRotateOn()) {
            return;
        }
        int orientation;
        if (degrees <= TOLERANCE_DEGREES || degrees >= 360 - TOLERANCE_DEGREES
                || Math.abs(degrees - 180) <= TOLERANCE_DEGREES) {
            orientation = OnOrientationChangedListener.SENSOR_PORTRAIT;
        } else if (Math.abs(degrees - 90) <= TOLERANCE_DEGREES || Math.abs(degrees - 270) <= TOLERANCE_DEGREES) {
            orientation = OnOrientationChangedListener.SENSOR_LANDSCAPE;
        } else {
            return;
        }
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            listener.onChanged(orientation);
        }
    }

    private boolean isAutoRotateOn() {
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
