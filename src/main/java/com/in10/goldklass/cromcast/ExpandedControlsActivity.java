package com.in10.goldklass.cromcast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen remote control for a cast session. CastOptionsProvider names it for the media
 * notification and the expanded controller; the cast framework's activity draws the artwork,
 * seek bar and buttons and drives the remote player.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
