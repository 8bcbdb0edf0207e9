/*
 * Turns one touch stream into a single seek, volume or brightness gesture. onTouch records the
 * down point, and startGesture picks the gesture and snapshots the starting position, volume or
 * brightness. Every later move passes its offset from the down point to update, which adds it to
 * that snapshot, so moves never accumulate error. Results go to the listener; only volume and
 * brightness are applied here, while a seek is just reported through onShowSeekSize.
 */
package com.in10.goldklass.ui.exoplayer.gesture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import com.in10.goldklass.ui.exoplayer.ui.ExoVideoPlaybackControlView;

/**
 * Touch listener for the centre of the player. Once a finger has moved past the touch slop the
 * gesture is fixed for the rest of the touch: a mostly horizontal move seeks, a vertical move on the
 * left half changes the window brightness and on the right half the media volume. A full-height
 * swipe covers the whole volume or brightness range; a full-width swipe moves 100 s. Touches that
 * never become a gesture are left to the view, so its clicks still work.
 */
public class VideoGesture implements View.OnTouchListener {

    /**
     * Scaled by the fraction of the view's width swiped: on a 1000 px wide view a 500 px swipe
     * moves 50,000 ms.
     */
    private static final long FULL_WIDTH_SEEK_MS = 100_000;

    /**
     * NONE means either no move past the slop yet, or startGesture could not begin the chosen
     * gesture.
     */
    private static final int NONE = 0;
    private static final int SEEK = 1;
    private static final int VOLUME = 2;
    private static final int BRIGHTNESS = 3;

    private final Context context;
    private final OnVideoGestureChangeListener listener;
    private final ExoVideoPlaybackControlView.PlayerAccessor playerAccessor;
    private final AudioManager audioManager;
    private final int touchSlop;
    /**
     * disable also clears gesture, so turning it back on mid-touch never resumes an old gesture.
     */
    private boolean enabled = true;

    private int gesture = NONE;
    private float downX;
    private float downY;
    /**
     * Snapshots taken once in startGesture; update always works from these plus the total offset
     * since ACTION_DOWN.
     */
    private int startVolume;
    private float startBrightness;
    private long startPosition;

    public VideoGesture(Context context, OnVideoGestureChangeListener listener,
                        ExoVideoPlaybackControlView.PlayerAccessor playerAccessor) {
        this.context = context;
        this.listener = listener;
        this.playerAccessor = playerAccessor;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        gesture = NONE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gesture = NONE;
                downX = event.getX();
                downY = event.getY();
                // Not consuming the down lets the view still track the press for its own click
                // handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (gesture == NONE) {
                    if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        return false;
                    }
                    // Equal horizontal and vertical distances count as vertical.
                    startGesture(v, Math.abs(dx) > Math.abs(dy));
                    // When the gesture can't start (no player, unknown duration, no activity, no
                    // AudioManager), the move stays with the view and the next move tries again.
                    if (gesture == NONE) {
                        return false;
                    }
                }
                update(v, dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a touch that ran a gesture is consumed, so a plain tap's up still reaches
                // the view; onNoGesture fires on every up or cancel either way.
                boolean consumed = gesture != NONE;
                gesture = NONE;
                listener.onNoGesture();
                return consumed;
            default:
                return gesture != NONE;
        }
    }

    private void startGesture(View v, boolean horizontal) {
        if (horizontal) {
            Player player = playerAccessor.attachPlayer();
            if (player == null || player.getDuration() == C.TIME_UNSET) {
                return;
            }
            startPosition = player.getCurrentPosition();
            gesture = SEEK;
        } else if (downX < v.getWidth() / 2f) {
            Activity activity = findActivity();
            if (activity == null) {
                return;
            }
            startBrightness = currentBrightness(activity);
            gesture = BRIGHTNESS;
        } else if (audioManager != null) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            gesture = VOLUME;
        }
    }

    private void update(View v, float dx, float dy) {
        switch (gesture) {
            case SEEK: {
                Player player = playerAccessor.attachPlayer();
                if (player == null || v.getWidth() == 0) {
                    return;
                }
                // With width 1000, dx -250 and start 30,000 ms, the target is 30,000 - 25,000 =
                // 5,000 ms.
                long target = startPosition + (long) (dx / v.getWidth() * FULL_WIDTH_SEEK_MS);
                target = Math.max(0, Math.min(target, player.getDuration()));
                listener.onShowSeekSize(target, target >= startPosition);
                break;
            }
            case VOLUME: {
                if (v.getHeight() == 0) {
                    return;
                }
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Upward swipes have negative dy, hence the negation. With height 800, max 15 and
                // dy -400, 7.5 rounds to 8; from 5 the volume becomes 13, reported as 13 * 100 /
                // 15 = 86 by integer division.
                int volume = startVolume + Math.round(-dy / v.getHeight() * max);
                volume = Math.max(0, Math.min(volume, max));
                // Flags of 0 change the volume without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                listener.onVolumeChanged(max == 0 ? 0 : volume * 100 / max, max);
                break;
            }
            case BRIGHTNESS: {
                Activity activity = findActivity();
                if (activity == null || v.getHeight() == 0) {
                    return;
                }
                // From 0.5 on a 1000 px view, dy -200 gives 0.7, reported as 70; the result stays
                // between 0.01 and 1.
                float brightness = startBrightness - dy / v.getHeight();
                brightness = Math.max(0.01f, Math.min(brightness, 1f));
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.screenBrightness = brightness;
                activity.getWindow().setAttributes(attrs);
                listener.onBrightnessChanged(Math.round(brightness * 100));
                break;
            }
            default:
                break;
        }
    }

    /**
     * The window's own value when one is set, otherwise the system setting (0 to 255).
     */
    private float currentBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system setting; 128 is used
        // when that setting can't be read, and dividing by 255 maps it to the window's 0 to 1
        // scale.
        if (brightness >= 0) {
            return brightness;
        }
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
    }

    /**
     * Unwraps ContextWrapper layers; null when the context is not backed by an activity, which
     * blocks the brightness gesture.
     */
    private Activity findActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
