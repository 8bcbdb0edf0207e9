/*
 * Callback for sensor orientation changes, passing one of three int constants; the IntDef lets
 * lint flag any other value passed to onChanged.
 */
package com.in10.goldklass.ui.exoplayer.orientation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OnOrientationChangedListener {

    @IntDef({SENSOR_UNKNOWN, SENSOR_PORTRAIT, SENSOR_LANDSCAPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface SensorOrientationType {}

    int SENSOR_UNKNOWN = -1;
    int SENSOR_PORTRAIT = 0;
    int SENSOR_LANDSCAPE = 1;

    void onChanged(@SensorOrientationType int orientation);

}
