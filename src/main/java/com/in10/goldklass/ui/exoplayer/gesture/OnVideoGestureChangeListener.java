package com.in10.goldklass.ui.exoplayer.gesture;

/**
 * Receives what a VideoGesture swipe on the player changes.
 */
public interface OnVideoGestureChangeListener {

    /**
     * Vertical swipe on the right half. volume is the new media volume in percent (0 to 100, the
     * scale of the controller's slider); maxVolume is the stream's own highest index.
     */
    void onVolumeChanged(int volume, int maxVolume);

    /**
     * Vertical swipe on the left half. percentage is the new window brightness, 0 to 100.
     */
    void onBrightnessChanged(int percentage);

    /**
     * The finger is lifted, or the gesture ended without changing anything.
     */
    void onNoGesture();

    /**
     * Horizontal swipe. seekValue is the absolute target position in ms, already clamped to 0 and
     * the duration; isForward tells whether it lies after the position where the swipe started.
     */
    void onShowSeekSize(long seekValue, boolean isForward);
}
