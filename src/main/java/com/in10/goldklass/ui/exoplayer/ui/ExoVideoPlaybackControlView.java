/*
 * Drives a media3 Player from an inflated overlay of transport, seek, fullscreen, lock, mute,
 * quality, speed and subtitle controls, routing clicks, time-bar scrubs and player callbacks
 * mainly through one inner ComponentListener. Those events call the update methods, which redraw
 * controls only while the view is visible and attached, and updateProgress reposts itself at a
 * delay matched to playback speed. show, hide and hideAfterTimeout share hideAction and hideAtMs
 * to auto-hide the overlay. The activity_name string chooses the visible controls, whether the
 * orientation sensor runs, and whether leaving playback posts status and played seconds through
 * ApiService.
 */
package com.in10.goldklass.ui.exoplayer.ui;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.RepeatModeUtil;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.TimeBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.adapter.ILBA_Subtitles;
import com.in10.goldklass.data.apiservice.ApiService;
import com.in10.goldklass.data.model.ErrorResponse;
import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.databinding.CommonBottomsheetBinding;
import com.in10.goldklass.getset.Subtitle;
import com.in10.goldklass.ui.clevertap.PropertyNames;
import com.in10.goldklass.ui.contentdetail.ContentDetailActivity;
import com.in10.goldklass.ui.exoplayer.extension.MultiQualitySelectorAdapter;
import com.in10.goldklass.ui.exoplayer.gesture.OnVideoGestureChangeListener;
import com.in10.goldklass.ui.exoplayer.gesture.VideoGesture;
import com.in10.goldklass.ui.exoplayer.media.ExoMediaSource;
import com.in10.goldklass.ui.exoplayer.orientation.SensorOrientation;
import com.in10.goldklass.ui.exoplayer.util.AndroidUtil;
import com.in10.goldklass.ui.main.MainActivity;
import com.in10.goldklass.ui.utils.Logging;
import com.skyfishjy.library.RippleBackground;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@OptIn(markerClass = UnstableApi.class)
public class ExoVideoPlaybackControlView extends FrameLayout {

    /**
     * The mode values are single bits, 1, 2, 4 and 8, and CONTROLLER_MODE_ALL is 15, their sum;
     * setControllerDisplayMode and the controller_display_mode attribute store one of them in
     * displayMode.
     */
    public static final int CONTROLLER_MODE_ALL = 15;
    public static final int CONTROLLER_MODE_BOTTOM = 2;
    public static final int CONTROLLER_MODE_BOTTOM_LANDSCAPE = 1;
    public static final int CONTROLLER_MODE_NONE = 0;
    public static final int CONTROLLER_MODE_TOP = 8;
    public static final int CONTROLLER_MODE_TOP_LANDSCAPE = 4;
    /**
     * These three values select the container that addCustomView adds to, and they are the members
     * of the CustomViewType annotation.
     */
    public static final int CUSTOM_VIEW_BOTTOM_LANDSCAPE = 3;
    public static final int CUSTOM_VIEW_TOP = 1;
    public static final int CUSTOM_VIEW_TOP_LANDSCAPE = 2;
    /**
     * Seek step for fastForward and the media fast-forward key: 10,000 ms, so a press at 0:45
     * lands at 0:55 unless the duration is shorter. The fastforward_increment attribute or
     * setFastForwardIncrementMs replace it, and a value of 0 or less disables the button and makes
     * the key do nothing.
     */
    public static final int DEFAULT_FAST_FORWARD_MS = 10000;
    public static final int DEFAULT_REPEAT_TOGGLE_MODES = 0;
    /**
     * Step for rewind, clamped at the start of the window, so 0:04 minus 10 s lands at 0:00.
     */
    public static final int DEFAULT_REWIND_MS = 10000;
    /**
     * Auto-hide delay used by hideAfterTimeout: 3,500 ms after the last show or click, unless the
     * show_timeout attribute or setShowTimeoutMs changes it.
     */
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 3500;
    /**
     * canShowMultiWindowTimeBar refuses timelines with more windows than this, so the combined
     * time bar covers at most 100 windows.
     */
    public static final int MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR = 100;
    /**
     * previous jumps to the preceding window only while the position is at most 3,000 ms; later
     * than that it restarts the current window.
     */
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;
    /**
     * Static, so shared by all instances: 1 means sound on and 0 means muted. The mute button
     * writes it and setPlayer applies it to each newly set player.
     */
    public static int CONTROLLER_MUTE = 1;
    private final Drawable repeatAllButtonDrawable;
    private final Drawable repeatOffButtonDrawable;
    private final Drawable repeatOneButtonDrawable;
    private final RippleBackground rippleBackground;
    private final String repeatAllButtonContentDescription;
    private final String repeatOffButtonContentDescription;
    private final String repeatOneButtonContentDescription;
    /**
     * Shared buffer and Formatter passed to every Util.getStringForTime call in this class, so
     * time strings are built without new formatter objects each time.
     */
    private final StringBuilder formatBuilder;
    private final Formatter formatter;
    /**
     * Scratch Period and Window that timeline.getWindow and getPeriod fill in place; every use
     * overwrites them, so no value read from them lasts beyond the method that filled it.
     */
    private final Timeline.Period period;
    private final Timeline.Window window;
    private final View back, backLandscape;
    private final View backtoActivity;
    private final View backButton;
    private final View lockButton;
    private final View unlockButton;
    private final View playButton;
    private final View playButtonLandScape;
    private final View pauseButton;
    private final View pauseButtonLandScape;
    private final View previousButton;
    private final View nextButton;
    private final ImageView rewindButton;
    private final View exitFullscreen;
    private final View muteVideo;
    private final View centerInfoWrapper;
    private final TextView centerInfo;
    private final TextView volumeInfo;
    private final TextView brightnessInfo;
    private final ImageView fastForwardButton;
    private final ImageView repeatToggleButton;
    private final View shuffleButton;
    private ImageView volIcon;
    private ImageView brightnessIcon;
    private final TextView durationView;
    private final TextView durationViewLandscape;
    private final TextView positionView;
    private final TextView exo_divide;
    /**
     * Portrait and landscape time bars both report scrubs to componentListener, but ad markers are
     * handed only to the portrait one.
     */
    private final TimeBar timeBar;
    private final TimeBar timeBarLandscape;
    private final View enterFullscreen;
    private final View exoPlayerControllerTop;
    private final View exoPlayerControllerTopLandscape;
    private final View exoPlayerControllerBottom;
    private final View exoPlayerControllerBottomLandscape;
    private final TextView exoPlayerVideoName;
    private final TextView exoPlayerVideoNameLandscape;
    private final ViewGroup topCustomView;
    private final ViewGroup topCustomViewLandscape;
    private final ViewGroup bottomCustomViewLandscape;
    private final TextView centerError;
    private final ProgressBar loadingBar;
    private final TextView exoPlayerCurrentQualityLandscape;
    private final TextView exoPlayerCurrentSpeedLandscape;
    private final TextView exoPlayerCurrentQualityLandscape2;
    private final TextView exo_player_controller_title;
    private final TextView exo_player_controller_parent;
    private final TextView exo_player_controller_rating;
    private final RelativeLayout ratingLyt;
    private final TextView exo_fwd_text;
    private final TextView exo_rew_text;
    private final TextView exo_player_fill_screen;
    private final TextView exo_player_current_subtitle;
    private final TextView exo_player_current_subtitle2;
    /**
     * One listener object serves as click listener, time-bar listener and player listener, so all
     * three kinds of event share its state.
     */
    private final ComponentListener componentListener;
    String resizeModeName;
    private final String STATE_SPEED_VALUE = "stateSpeedValue";
    private final String STATE_SPEED_LABEL = "stateSpeedLabel";
    private  RelativeLayout fill_screen_view;
    private  RelativeLayout subtitle_view;
    private  RelativeLayout video_quality_view;
    private  RelativeLayout speed_view;
    /**
     * Current speed value and label, changed together by onSpeedChange; the bottom-sheet speed
     * buttons set the player speed without updating them.
     */
    private float currentSpeedValue = 1.0F;
    private String currentSpeedLabel = "1.0X";
    private  RelativeLayout rlseekbarcontainer;
    private  RelativeLayout rlfwd;
    private  RelativeLayout rlrewind;
    private  RelativeLayout rlLiveBtn;
    /**
     * Tab codes for showNoticeDialog: passing qualityType (0) opens the quality list, any other
     * value such as speedType (1) opens the speed list.
     */
    private int qualityType = 0, speedType = 1;
    private double userDuration = 0.0;
    private ExoVideoView exoVideoView;
    private Player player;
    private int fastForwardMs;
    private int rewindMs;
    private ExoClickListener backListener;
    private VisibilityListener visibilityListener;
    private VideoViewAccessor videoViewAccessor;
    /**
     * Mirrors onAttachedToWindow and onDetachedFromWindow; every update method returns early while
     * it is false, and hideAfterTimeout only posts hideAction when it is true.
     */
    private boolean isAttachedToWindow;
    /**
     * showMultiWindowTimeBar is what a caller asked for; multiWindowTimeBar is the value
     * updateTimeBarMode derives from it, true only when canShowMultiWindowTimeBar also allows it,
     * and is what updateProgress and seekToTimeBarPosition read.
     */
    private boolean showMultiWindowTimeBar;
    private boolean multiWindowTimeBar;
    /**
     * True between onScrubStart and onScrubStop; updateProgress leaves positionView alone
     * meanwhile because onScrubMove writes the dragged time there.
     */
    private boolean scrubbing;
    private int showTimeoutMs;
    /**
     * Uptime in ms at which the controller should hide, or C.TIME_UNSET when no hide is pending;
     * it survives detach so onAttachedToWindow can repost the remaining delay.
     */
    private long hideAtMs;
    private int repeatToggleModes;
    private boolean showShuffleButton;
    /**
     * Ad marker times and played flags for the portrait time bar; updateProgress grows these
     * arrays but never shrinks them and passes the live count separately. The extra pair holds
     * markers from setExtraAdGroupMarkers and its two arrays always have equal length.
     */
    private long[] adGroupTimesMs;
    private boolean[] playedAdGroups;
    private long[] extraAdGroupTimesMs;
    private boolean[] extraPlayedAdGroups;
    private LinearLayout topview;
    private ScaleGestureDetector scaleGestureDetector;
    private SensorOrientation sensorOrientation;
    /**
     * True while the portrait layout is active; setPortrait changes it and many click handlers
     * branch on it.
     */
    private boolean portrait = true;
    private OrientationListener orientationListener;
    /**
     * Screen tag set by setActivityControllerVisibility. The values compared in this class are
     * downloads, livetv, comingsoon and activity, case-insensitively except in the play and pause
     * branches, which use equals.
     */
    private String activity_name = "portrait";
    private String content_title,thumbnail_img;
    private String content_titlePT;
    private String ageRestriction;
    private String content_type;
    private ContentData contentData;
    private MultiQualitySelectorAdapter.VisibilityCallback qualityVisibilityCallback;
    /**
     * Set by updateQuality and used by changeQuality to cap the video bitrate.
     */
    public DefaultTrackSelector trackSelectors;
    /**
     * Tab label currently underlined in the VideoViewActivity sheet; the tab click handlers clear
     * its drawable before moving the underline.
     */
    TextView selectedBtn;
    private int errorcode;
    private String msg;
    private Activity activity;
    private String user_id;
    private String session_id;
    private ArrayList<String> contentDescriptorLists=new ArrayList<>();

    private ProgressBar volumeBar, brightnessBar;
    private LinearLayout volumeBarContainer, brightnessBarContainer;
    private TextView  txtSpeed;
    /**
     * playedTime counts played seconds since the last successful tracking reply; currentTime is
     * the last rounded position in seconds seen by updateProgress; isSeeking pauses the count
     * during a scrub.
     */
    private long playedTime=0;
    private long currentTime=0;
    private  boolean isSeeking=false;
    /**
     * Video track group from updateQuality; the quality buttons index its formats from the end, so
     * it must be set before the quality sheet is used.
     */
    private TrackGroup mediaTrackss;

    /**
     * Quality and speed buttons currently highlighted in the bottom sheet; null until the sheet
     * first opens, when option one and 1x are highlighted.
     */
    View selectedQuality;
    View selectedSpeed;
    private String speed;
    private VideoGesture videoGesture;
    String[] speeds;
    private List<Subtitle> listSubtitle;
    /**
     * Index into listSubtitle of the chosen subtitle, or -1 before any choice; it is passed to the
     * subtitle adapter as the highlighted row.
     */
    private Integer slectedSubPos=-1;
    /**
     * Index of the speed label chosen through onSpeedChange, 0 to 3 for 0.5X to 3.0X; setPlayer
     * resets it to 1, the 1.0X entry.
     */
    private int checkedItem=1;

    /**
     * True for a live HLS stream, as decided in onTimelineChanged; it disables the time bars,
     * stops position and duration text updates and makes seek gestures do nothing.
     */
    private boolean isHls;
    private int content_id;

    /**
     * Taken from the application object while the view is constructed, so the application class
     * must be MyApplication or the cast throws.
     */
    private ApiService apiService = ((MyApplication) getContext().getApplicationContext()).getApiService();
    /**
     * Both runnables are created once and kept so that removeCallbacks, which matches by identity,
     * can cancel what postDelayed queued; a fresh method reference each time would never match.
     */
    private final Runnable updateProgressAction = this::updateProgress;

    private final Runnable hideAction = this::hide;
    private int displayMode;
    MultiQualitySelectorAdapter.MultiQualitySelectorNavigator multiQualitySelectorNavigators;
    private boolean isShowingTrackSelectionDialog;
    AudioManager audioManager;
    /**
     * Index of the next resize mode the fill-screen button applies.
     */
    int resizeModeIndex=0;

    /**
     * Every constructor reaches the four-argument one, passing the view's own attrs as the source
     * of the controller attributes.
     */
    public ExoVideoPlaybackControlView(Context context) {
        this(context, null);
    }

    public ExoVideoPlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    /**
     * Keeps the content record used by the quality sheet and the analytics maps, and the host
     * Activity that decides which bottom sheet opens; unSelect and selectView also load drawables
     * through this Activity.
     */
    public void addContentData(ContentData contentData, Activity activity) {
        this.activity = activity;
        this.contentData = contentData;

    }
    /**
     * Copies the list and appends an Off entry with an empty file, so the last index always means
     * subtitles off. Example: English and Hindi give indices 0 and 1 with Off at 2, and the
     * subtitle handlers compare the tapped position with size() - 1.
     */
    public void addSubtitleList(List<Subtitle> list) {
        listSubtitle = new ArrayList<>();
        listSubtitle.addAll(list);

        Subtitle subtitle = new Subtitle();
        subtitle.setFile("");
        subtitle.setLang("Off");
        listSubtitle.add(subtitle);

    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void addContentDescriptor(ArrayList<String> contentDescriptorLists) {
        this.contentDescriptorLists= contentDescriptorLists;
    }
    public void addAgeRestriction(String ageRestriction) {
        this.ageRestriction= ageRestriction;
    }
    /**
     * Must run before a quality button is tapped: the button handlers read mediaTrackss.length,
     * and changeQuality reads both the group and the selector.
     */
    public void updateQuality(TrackGroup mediaTrackss, DefaultTrackSelector trackSelectors, MultiQualitySelectorAdapter.MultiQualitySelectorNavigator multiQualitySelectorNavigators) {
        this.mediaTrackss = mediaTrackss;
        this.trackSelectors = trackSelectors;
        this.multiQualitySelectorNavigators = multiQualitySelectorNavigators;

    }
    /**
     * Connects swipe gestures on the centre area to seeking and to volume and brightness feedback.
     * Touches on centerInfoWrapper go to VideoGesture, while plain clicks go to componentListener,
     * which toggles play on a double tap.
     */
    private void setupVideoGesture(boolean isAllowedGesture) {
        OnVideoGestureChangeListener listener = new OnVideoGestureChangeListener() {
            @Override
            public void onVolumeChanged(int volume, int maxVolume) {
                // show keeps the controller up and restarts its hide timer on every gesture step.
                show();
                setVolumeOrBrightnessInfo(
                        getContext().getString(R.string.volume_changing, volume),
                        R.drawable.ic_volume_icon, "volume", volume);
            }

            @Override
            public void onBrightnessChanged(int percentage) {
                show();
                String info = getContext().getString(R.string.brightness_changing, percentage);
                int iconResId = whichBrightnessImageToUse(percentage);
                setVolumeOrBrightnessInfo(info, iconResId, "brightness", percentage);
            }

            @Override
            public void onNoGesture() {
                // Called when a gesture ends: fades out the seek label and hides the volume and
                // brightness labels.
                if (centerInfo == null) return;
                centerInfo.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.fade_out));
                centerInfo.setVisibility(View.GONE);
                brightnessInfo.setVisibility(View.GONE);
                volumeInfo.setVisibility(View.GONE);
            }

            @Override
            public void onShowSeekSize(long seekValue, boolean isForward) {
                // Live HLS streams ignore seek gestures entirely, without even showing the
                // controller.
                if (isHls) {
                    return;
                }
                show();
                // Seeks on every gesture step, not only at release, so the picture follows the
                // finger.
                seekTo(seekValue);
                if (centerInfo == null) return;
                if (centerError != null && centerError.getVisibility() == View.VISIBLE) {
                    centerError.setVisibility(GONE);
                }
                centerInfo.setVisibility(View.VISIBLE);
                // The label reads position/duration, for example 01:05/10:00.
                centerInfo.setText(generateFastForwardOrRewindTxt(seekValue));
                int resId = isForward ? R.drawable.ic_fast_forward_white_36dp : R.drawable.ic_fast_rewind_white_36dp;
                Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
                centerInfo.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
        };
        // The supplier reads the player field on each use, so a player set later through setPlayer
        // is the one the gesture controls.
        videoGesture = new VideoGesture(getContext(), listener, () -> player);
        // Gestures start disabled when the enableGesture attribute is false; setGestureEnabled can
        // switch them later.
        if (!isAllowedGesture) {
            videoGesture.disable();
        }
        centerInfoWrapper.setOnClickListener(componentListener);
        centerInfoWrapper.setOnTouchListener(videoGesture);
    }

    /**
     * Builds the position/duration label for seek gestures. Example: seekValue 65,000 and duration
     * 600,000 give 01:05/10:00; the slash sits at index 5, so characters 0 to 4 take the theme
     * accent colour and the slash and duration are white. With no player the duration shows as
     * 00:00.
     */
    private CharSequence generateFastForwardOrRewindTxt(long seekValue) {
        long duration = player == null ? 0 : player.getDuration();
        String currentPosition = Util.getStringForTime(formatBuilder, formatter, seekValue);
        String d = Util.getStringForTime(formatBuilder, formatter, duration);
        String text = currentPosition + "/" + d;
        int indexOf = text.indexOf("/");
        SpannableString spannableString = new SpannableString(text);
        TypedValue typedValue = new TypedValue();
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});
        // Falls back to 0, a fully transparent colour, when the theme defines no colorAccent.
        int color = a.getColor(0, 0);
        // TypedArray instances are pooled, so this one is recycled as soon as the colour is read.
        a.recycle();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, 0, indexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), indexOf, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Any type other than volume, compared case-insensitively, is treated as brightness. Only the
     * slider container is ever shown: the text labels are set to GONE while their text and icon
     * are still updated. In portrait the slider appears only on the downloads and livetv screens;
     * in landscape it always appears.
     */
    private void setVolumeOrBrightnessInfo(String info, int drawableResId, String type, int progress) {
        if (type.equalsIgnoreCase("volume")) {
            if (volumeInfo == null) return;
            if (centerError != null && centerError.getVisibility() == View.VISIBLE) {
                centerError.setVisibility(View.GONE);
            }
            volumeInfo.setVisibility(View.GONE);
            brightnessInfo.setVisibility(View.GONE);
            volumeBar.setProgress(progress);
            brightnessBarContainer.setVisibility(View.GONE);
            if (portrait) {
                if (activity_name.equalsIgnoreCase("downloads") || activity_name.equalsIgnoreCase("livetv")) {
                    volumeBarContainer.setVisibility(View.VISIBLE);
                    // Each call posts its own 2,000 ms hide on a new Handler bound to the current
                    // thread's Looper, and earlier posts are not cancelled.
                    new Handler().postDelayed(() -> volumeBarContainer.setVisibility(View.GONE), 2000);
                } else {
                    volumeBarContainer.setVisibility(View.GONE);
                }
            } else {
                volumeBarContainer.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> volumeBarContainer.setVisibility(View.GONE), 2000);
            }
            volumeInfo.setText(info);
            volumeInfo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            volumeInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), drawableResId), null, null);
        } else {
            // Brightness branch, mirroring the volume branch with the other slider and label.
            if (brightnessInfo == null) return;
            if (centerError != null && centerError.getVisibility() == View.VISIBLE) {
                centerError.setVisibility(View.GONE);
            }
            brightnessInfo.setVisibility(View.GONE);
            volumeInfo.setVisibility(View.GONE);
            brightnessBar.setProgress(progress);
            volumeBarContainer.setVisibility(View.GONE);
            if (portrait) {
                if (activity_name.equalsIgnoreCase("downloads") || activity_name.equalsIgnoreCase("livetv")) {
                    brightnessBarContainer.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> brightnessBarContainer.setVisibility(View.GONE), 2000);
                } else {
                    brightnessBarContainer.setVisibility(View.GONE);
                }
            } else {
                brightnessBarContainer.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> brightnessBarContainer.setVisibility(View.GONE), 2000);
            }
            brightnessInfo.setText(info);
            brightnessInfo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            brightnessInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), drawableResId), null, null);

        }
    }


    /**
     * Reads repeat_toggle_modes from the styleable array, or defaultValue when it is not set.
     */
    private static int getRepeatToggleModes(TypedArray a, int defaultValue) {
        return a.getInt(R.styleable.ExoVideoPlaybackControlView_repeat_toggle_modes, defaultValue);
    }

    /**
     * Order matters here: defaults first, then XML overrides, then inflation, then view lookups
     * that register componentListener, so the listener, formatter and ad arrays are created before
     * the layout is inflated. Views the layout lacks stay null, and most uses check for that.
     */
    public ExoVideoPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet playbackAttrs) {
        super(context, attrs, defStyleAttr);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        rewindMs = DEFAULT_REWIND_MS;
        fastForwardMs = DEFAULT_FAST_FORWARD_MS;
        showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
        repeatToggleModes = DEFAULT_REPEAT_TOGGLE_MODES;
        // Local default, overridden by the enableGesture attribute and handed to
        // setupVideoGesture.
        boolean isAllowedGesture = true;
        showShuffleButton = false;
        displayMode = CONTROLLER_MODE_ALL;
        int controllerLayoutId = R.layout.exo_video_playback_control_view;
        int controllerBackground = 0;
        if (playbackAttrs != null) {
            // Values from XML override the defaults set just above.
            TypedArray a =
                    context
                            .getTheme()
                            .obtainStyledAttributes(
                                    playbackAttrs, R.styleable.ExoVideoPlaybackControlView, 0, 0);
            try {
                rewindMs = a.getInt(R.styleable.ExoVideoPlaybackControlView_rewind_increment, rewindMs);
                fastForwardMs = a.getInt(R.styleable.ExoVideoPlaybackControlView_fastforward_increment, fastForwardMs);
                showTimeoutMs = a.getInt(R.styleable.ExoVideoPlaybackControlView_show_timeout, showTimeoutMs);
                controllerLayoutId = a.getResourceId(R.styleable.ExoVideoPlaybackControlView_controller_layout_id, controllerLayoutId);
                repeatToggleModes = getRepeatToggleModes(a, repeatToggleModes);
                showShuffleButton = a.getBoolean(R.styleable.ExoVideoPlaybackControlView_show_shuffle_button, showShuffleButton);
                // An absent attribute yields CONTROLLER_MODE_ALL.
                displayMode = a.getInt(R.styleable.ExoVideoPlaybackControlView_controller_display_mode, CONTROLLER_MODE_ALL);
                controllerBackground = a.getResourceId(R.styleable.ExoVideoPlaybackControlView_controller_background, controllerBackground);
                isAllowedGesture = a.getBoolean(R.styleable.ExoVideoPlaybackControlView_enableGesture, isAllowedGesture);
            } finally {
                a.recycle();
            }
        }
        // Leaves resizeModeName holding the last entry of modes. modes is an instance field, and
        // instance fields are initialised before this body runs even though it is declared further
        // down.
        for (int i = 0; i < modes.length; i++) {
            resizeModeName = modes[i];
        }
        period = new Timeline.Period();
        window = new Timeline.Window();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        // Empty arrays rather than null, so updateProgress can copy and grow them without null
        // checks.
        adGroupTimesMs = new long[0];
        playedAdGroups = new boolean[0];
        extraAdGroupTimesMs = new long[0];
        extraPlayedAdGroups = new boolean[0];
        componentListener = new ComponentListener();
        // Inflating with this as root attaches the layout's views directly to this FrameLayout.
        LayoutInflater.from(context).inflate(controllerLayoutId, this);
        // Lets the play and pause buttons take focus before this frame, which
        // requestPlayPauseFocus relies on.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);


        volumeBar = findViewById(R.id.volume_slider);
        brightnessBar = findViewById(R.id.brightness_slider);
        volumeBarContainer = findViewById(R.id.volume_slider_container);
        brightnessBarContainer = findViewById(R.id.brightness_slider_container);
        volIcon = findViewById(R.id.volIcon);
        brightnessIcon = findViewById(R.id.brightnessIcon);

        // One typeface from assets shared by the title and option labels below; createFromAsset
        // throws if the asset is missing, which would fail construction.
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/quicksand_medium.ttf");
        fill_screen_view = findViewById(R.id.fill_screen_view);
        subtitle_view = findViewById(R.id.subtitle_view);
        topview = findViewById(R.id.topview);
        video_quality_view = findViewById(R.id.video_quality_view);
        speed_view = findViewById(R.id.speed_view);
        rlseekbarcontainer = findViewById(R.id.rlseekbarcontainer);
        rlfwd = findViewById(R.id.rlfwd);
        rlrewind = findViewById(R.id.rlrewind);
        rlLiveBtn = findViewById(R.id.rlLiveBtn);
        durationView = findViewById(R.id.exo_player_duration);
        positionView = findViewById(R.id.exo_player_position);
        exo_divide = findViewById(R.id.exo_divide);
        // Ripple view found under the content id: pausing starts its animation and playing stops
        // it, except on the comingsoon screen.
        rippleBackground = findViewById(R.id.content);

        timeBar = findViewById(R.id.exo_player_progress);
        // The null checks let a layout given through controller_layout_id omit controls.
        if (timeBar != null) {
            timeBar.addListener(componentListener);
        }
        playButton = findViewById(R.id.exo_player_play);
        if (playButton != null) {
            playButton.setOnClickListener(componentListener);
        }
        pauseButton = findViewById(R.id.exo_player_pause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(componentListener);
        }
        previousButton = findViewById(R.id.exo_prev);
        if (previousButton != null) {
            previousButton.setOnClickListener(componentListener);
        }
        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(componentListener);
        }
        repeatToggleButton = findViewById(R.id.exo_repeat_toggle);
        if (repeatToggleButton != null) {
            repeatToggleButton.setOnClickListener(componentListener);
        }
        shuffleButton = findViewById(R.id.exo_shuffle);
        if (shuffleButton != null) {
            shuffleButton.setOnClickListener(componentListener);
        }
        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(componentListener);
        }
        fastForwardButton = findViewById(R.id.exo_ffwd);
        if (fastForwardButton != null) {
            fastForwardButton.setOnClickListener(componentListener);
        }
        backButton = findViewById(R.id.exo_player_controller_back);
        // The back and lock buttons are dereferenced before their null checks, so the layout must
        // contain both ids.
        backButton.bringToFront();
        if (backButton != null) {
            backButton.setOnClickListener(componentListener);
        }
        lockButton = findViewById(R.id.exo_player_controller_lock);
        lockButton.bringToFront();
        // The lock button starts hidden.
        lockButton.setVisibility(GONE);

        if (lockButton != null) {
            lockButton.setOnClickListener(componentListener);
        }
        unlockButton = findViewById(R.id.exo_player_controller_unlock);
        if (unlockButton != null) {
            unlockButton.setOnClickListener(componentListener);
        }
        Resources resources = context.getResources();
        // Repeat icons and their accessibility descriptions come from the media3 UI library's
        // resources.
        repeatOffButtonDrawable =  resources.getDrawable(androidx.media3.ui.R.drawable.exo_controls_repeat_off);
        repeatOneButtonDrawable = resources.getDrawable(androidx.media3.ui.R.drawable.exo_controls_repeat_one);
        repeatAllButtonDrawable =  resources.getDrawable(androidx.media3.ui.R.drawable.exo_controls_repeat_all);
        repeatOffButtonContentDescription = resources.getString(androidx.media3.ui.R.string.exo_controls_repeat_off_description);
        repeatOneButtonContentDescription = resources.getString(androidx.media3.ui.R.string.exo_controls_repeat_one_description);
        repeatAllButtonContentDescription = resources.getString(androidx.media3.ui.R.string.exo_controls_repeat_all_description);

        durationViewLandscape = findViewById(R.id.exo_player_position_duration_landscape);

        timeBarLandscape = findViewById(R.id.exo_player_progress_landscape);

        // Landscape copies of the time bar and play and pause buttons share componentListener, so
        // both layouts respond the same way.
        if (timeBarLandscape != null) {
            timeBarLandscape.addListener(componentListener);
        }
        playButtonLandScape = findViewById(R.id.exo_player_play_landscape);
        if (playButtonLandScape != null) {
            playButtonLandScape.setOnClickListener(componentListener);
        }
        pauseButtonLandScape = findViewById(R.id.exo_player_pause_landscape);
        if (pauseButtonLandScape != null) {
            pauseButtonLandScape.setOnClickListener(componentListener);
        }
        enterFullscreen = findViewById(R.id.exo_player_enter_fullscreen);
        if (enterFullscreen != null) {
            enterFullscreen.setOnClickListener(componentListener);
        }
        muteVideo = findViewById(R.id.exo_player_mute);
        if (muteVideo != null) {
            muteVideo.setOnClickListener(componentListener);
        }
        exitFullscreen = findViewById(R.id.exo_player_exit_fullscreen);
        if (exitFullscreen != null) {
            exitFullscreen.setOnClickListener(componentListener);
        }
        // The centre wrapper receives swipe gestures and double taps; centerInfo, volumeInfo and
        // brightnessInfo are the labels the gesture feedback writes to.
        centerInfoWrapper = findViewById(R.id.exo_player_center_info_wrapper);
        centerInfo = findViewById(R.id.exo_player_center_text);
        volumeInfo = findViewById(R.id.exo_player_volume_text);
        brightnessInfo = findViewById(R.id.exo_player_brightness_text);

        exoPlayerControllerTop = findViewById(R.id.exo_player_controller_top);
        // controllerBackground is 0 when the attribute is absent, which leaves the layout's own
        // backgrounds in place.
        if (exoPlayerControllerTop != null && controllerBackground != 0) {
            exoPlayerControllerTop.setBackgroundResource(controllerBackground);
        }
        exoPlayerControllerTopLandscape = findViewById(R.id.exo_player_controller_top_landscape);
        if (exoPlayerControllerTopLandscape != null && controllerBackground != 0) {
            exoPlayerControllerTopLandscape.setBackgroundResource(controllerBackground);

        }
        exoPlayerControllerBottom = findViewById(R.id.exo_player_controller_bottom);
        if (exoPlayerControllerBottom != null && controllerBackground != 0) {
            exoPlayerControllerBottom.setBackgroundResource(controllerBackground);
        }
        exoPlayerControllerBottomLandscape = findViewById(R.id.exo_player_controller_bottom_landscape);
        if (exoPlayerControllerBottomLandscape != null && controllerBackground != 0) {
            exoPlayerControllerBottomLandscape.setBackgroundResource(controllerBackground);
        }
        exoPlayerVideoName = findViewById(R.id.exo_player_video_name);
        if (exoPlayerVideoName != null) {
            exoPlayerVideoName.setOnClickListener(componentListener);
        }
        exoPlayerVideoNameLandscape = findViewById(R.id.exo_player_video_name_landscape);
        if (exoPlayerVideoNameLandscape != null) {
            exoPlayerVideoNameLandscape.setOnClickListener(componentListener);
        }
        // back looks up the same id as backButton, so both fields hold one view and it receives
        // the same listener twice.
        back = findViewById(R.id.exo_player_controller_back);
        if (back != null) {
            back.setOnClickListener(componentListener);
        }
        backtoActivity = findViewById(R.id.exo_player_back);
        if (backtoActivity != null) {
            backtoActivity.setOnClickListener(componentListener);
        }
        backLandscape = findViewById(R.id.exo_player_controller_back_landscape);
        if (backLandscape != null) {
            backLandscape.setOnClickListener(componentListener);
        }

        // Gesture handling is set up only when the layout has the centre wrapper; otherwise
        // videoGesture stays null and setGestureEnabled does nothing.
        if (centerInfoWrapper != null) {
            this.setupVideoGesture(isAllowedGesture);
        }

        exoPlayerCurrentQualityLandscape = findViewById(R.id.exo_player_current_quality_landscape);
        exoPlayerCurrentSpeedLandscape = findViewById(R.id.exo_player_current_speed_landscape);
        if (exoPlayerCurrentQualityLandscape != null) {
            exoPlayerCurrentQualityLandscape.setOnClickListener(componentListener);
            exoPlayerCurrentQualityLandscape.setTypeface(type);
        }
        if (exoPlayerCurrentSpeedLandscape != null) {
            exoPlayerCurrentSpeedLandscape.setOnClickListener(componentListener);
            exoPlayerCurrentSpeedLandscape.setTypeface(type);

        }
        exoPlayerCurrentQualityLandscape2 = findViewById(R.id.exo_player_current_quality_landscape2);
        if (exoPlayerCurrentQualityLandscape2 != null) {
            exoPlayerCurrentQualityLandscape2.setOnClickListener(componentListener);
            exoPlayerCurrentQualityLandscape2.setTypeface(type);

        }

        if (video_quality_view != null) {
            video_quality_view.setOnClickListener(componentListener);
        }

        if (speed_view != null) {
            speed_view.setOnClickListener(componentListener);
        }

        exo_player_controller_title = findViewById(R.id.exo_player_controller_title);
        // The title, parent and rating labels are used without null checks, so the layout must
        // provide them.
        exo_player_controller_title.setTypeface(type);

        exo_player_controller_parent = findViewById(R.id.exo_player_controller_parent);
        exo_player_controller_parent.setTypeface(type);
        exo_player_controller_rating = findViewById(R.id.exo_player_controller_rating);
        ratingLyt = findViewById(R.id.ratingLyt);
        exo_player_controller_rating.setTypeface(type);

        exo_fwd_text = findViewById(R.id.exo_fwd_text);
        exo_rew_text = findViewById(R.id.exo_rew_text);
        exo_player_fill_screen = findViewById(R.id.exo_player_fill_screen);
        if (exo_player_fill_screen != null) {
            exo_player_fill_screen.setOnClickListener(componentListener);
            exo_player_fill_screen.setTypeface(type);

        }
        exo_player_current_subtitle = findViewById(R.id.exo_player_current_subtitle);
        if (exo_player_current_subtitle != null) {
            exo_player_current_subtitle.setOnClickListener(componentListener);
            exo_player_current_subtitle.setTypeface(type);

        }

        exo_player_current_subtitle2 = findViewById(R.id.exo_player_current_subtitle2);
        if (exo_player_current_subtitle2 != null) {
            exo_player_current_subtitle2.setOnClickListener(componentListener);
            exo_player_current_subtitle2.setTypeface(type);
        }

        topCustomView = findViewById(R.id.exo_player_controller_top_custom_view);
        topCustomViewLandscape = findViewById(R.id.exo_player_controller_top_custom_view_landscape);
        bottomCustomViewLandscape = findViewById(R.id.exo_player_controller_bottom_custom_view_landscape);
        centerError = findViewById(R.id.exo_player_center_error);
        loadingBar = findViewById(R.id.exo_player_loading);

        // Rotation readings are routed into changeOrientation, which acts only when the context is
        // an Activity and an OrientationListener has been set.
        sensorOrientation = new SensorOrientation(getContext(), this::changeOrientation);
        // These views are required too: they are hidden here without null checks.
        video_quality_view.setVisibility(View.GONE);
        fill_screen_view.setVisibility(View.GONE);
        backtoActivity.setVisibility(View.GONE);
        // txtSpeed looks up the same id as exoPlayerCurrentSpeedLandscape, so this lambda replaces
        // the componentListener click set on it above; both paths open the speed sheet.
        txtSpeed = findViewById(R.id.exo_player_current_speed_landscape);
        txtSpeed.setOnClickListener(view -> {
            showNoticeDialog(speedType);
            });
        // Shows the controller if XML made it hidden; since the view is not yet attached, the
        // update calls inside return early and onAttachedToWindow does the first full refresh.
        showControllerByDisplayMode();
        showUtilHideCalled();
    }
    /**
     * Shows the controller without starting the hide timer, changing system UI or moving focus, so
     * it stays up until hide is called; the player callbacks use it while idle or buffering.
     */
    public void showUtilHideCalled() {

        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(getVisibility());
            }

            updateAll();
        }
    }
    public Player getPlayer() {
        return player;
    }
    /**
     * Installs a pinch detector on the video view on every call, even for the same player. A new
     * player gets componentListener moved onto it, the controls are refreshed, and the shared mute
     * flag is applied to it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setPlayer(Player player, ExoVideoView exoVideoView) {
        this.exoVideoView = exoVideoView;
        if (exoVideoView != null){
            scaleGestureDetector = new ScaleGestureDetector(getContext(), new CustomOnScaleGestureListener(this.exoVideoView));
            // Returning false lets the touch continue past the pinch detector to the video view's
            // other handling.
            exoVideoView.setOnTouchListener((v, event) -> {
                scaleGestureDetector.onTouchEvent(event);
                return false;
            });
        }

        // The same player returns here, before the mute state below is re-applied.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            // The old player stops reporting to this controller before the new one is attached.
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
        checkedItem=1;
        // CONTROLLER_MUTE is static, so the last mute choice made on any instance is applied to
        // each newly set player; 0 means muted. The volume is applied only when a player is set.
        if (CONTROLLER_MUTE == 0){
            if (player != null) player.setVolume(0f);
        // The mute control must be an ImageButton with this id; it is looked up again rather than
        // read from muteVideo.
        ImageButton muteButton = findViewById(R.id.exo_player_mute);
            muteButton.setImageResource(R.drawable.volume_mute);

        }else{
            ImageButton muteButton = findViewById(R.id.exo_player_mute);
            muteButton.setImageResource(R.drawable.volume_unmute);

        }
    }

    /**
     * updateTimeBarMode recomputes multiWindowTimeBar only when a player is set; the bar itself
     * changes at the next updateProgress.
     */
    public void setShowMultiWindowTimeBar(boolean showMultiWindowTimeBar) {
        this.showMultiWindowTimeBar = showMultiWindowTimeBar;
        updateTimeBarMode();
    }

    /**
     * Adds caller-supplied ad markers after those found in the timeline. null clears them;
     * otherwise both arrays must have equal length or Assertions.checkArgument throws
     * IllegalArgumentException. The arrays are kept by reference.
     */
    public void setExtraAdGroupMarkers(long[] extraAdGroupTimesMs, boolean[] extraPlayedAdGroups) {
        if (extraAdGroupTimesMs == null) {
            this.extraAdGroupTimesMs = new long[0];
            this.extraPlayedAdGroups = new boolean[0];
        } else {
            Assertions.checkArgument(extraAdGroupTimesMs.length == extraPlayedAdGroups.length);
            this.extraAdGroupTimesMs = extraAdGroupTimesMs;
            this.extraPlayedAdGroups = extraPlayedAdGroups;
        }
        // Every direct updateProgress call in this class is guarded by the same API 26 check.
        if (Build.VERSION.SDK_INT >= 26) {
            updateProgress();
        }
    }

    public void setVisibilityListener(@Nullable VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * updateNavigation enables or disables the rewind button for the new step; 0 or less disables
     * it.
     */
    public void setRewindIncrementMs(int rewindMs) {
        this.rewindMs = rewindMs;
        updateNavigation();
    }

    public void setFastForwardIncrementMs(int fastForwardMs) {
        this.fastForwardMs = fastForwardMs;
        updateNavigation();
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    /**
     * Takes effect at the next hideAfterTimeout; an already scheduled hide keeps its time.
     */
    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public int getRepeatToggleModes() {
        return repeatToggleModes;
    }

    /**
     * Narrows the player's current mode into the allowed set. Example: allowing only ONE while the
     * player repeats ALL switches it to ONE; a player already at OFF is left alone. The button is
     * redrawn through onRepeatModeChanged when the mode changes.
     */
    public void setRepeatToggleModes(@RepeatModeUtil.RepeatToggleModes int repeatToggleModes) {
        this.repeatToggleModes = repeatToggleModes;
        if (player != null) {
            @Player.RepeatMode int currentMode = player.getRepeatMode();
            if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE
                    && currentMode != Player.REPEAT_MODE_OFF) {
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
            } else if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE
                    && currentMode == Player.REPEAT_MODE_ALL) {
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
            } else if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_ALL
                    && currentMode == Player.REPEAT_MODE_ONE) {
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
            }
        }
    }

    public boolean getShowShuffleButton() {
        return showShuffleButton;
    }

    public void setShowShuffleButton(boolean showShuffleButton) {
        this.showShuffleButton = showShuffleButton;
        updateShuffleButton();
    }

    /**
     * Makes the controller visible, tells the visibility listener, restores the system bars in
     * portrait, refreshes every control and focuses play or pause. Whether or not it was already
     * visible, the hide timer restarts, so each call extends the time on screen.
     */
    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(getVisibility());
            }
            if (portrait) {
                changeSystemUiVisibilityPortrait();
            }
            updateAll();
            requestPlayPauseFocus();
        }
        hideAfterTimeout();
    }

    /**
     * Hides the controller, stops progress updates and any pending auto-hide, and clears hideAtMs;
     * in landscape it re-applies immersive system UI. Hiding an already hidden controller does
     * nothing.
     */
    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(getVisibility());
            }
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            hideAtMs = C.TIME_UNSET;
            if (!portrait) {
                changeSystemUiVisibilityLandscape();
            }
        }
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Records the deadline even while detached so onAttachedToWindow can post the remainder.
     * Example: uptime 10,000 ms and a 3,500 ms timeout give hideAtMs 13,500. A timeout of 0 or
     * less means the controller never hides by itself.
     */
    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            if (isAttachedToWindow) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = C.TIME_UNSET;
        }
    }

    /**
     * Refreshes every control group; each called method returns early unless the view is visible
     * and attached.
     */
    private void updateAll() {
        updatePlayPauseButton();
        updateNavigation();
        updateRepeatModeButton();
        updateShuffleButton();
        if (Build.VERSION.SDK_INT >= 26) {
            updateProgress();
        }
    }

    /**
     * Enables transport controls from the current window. Previous is allowed when the window is
     * seekable, not dynamic, or has a predecessor; next when the window is dynamic or has a
     * successor; the seek steps need a positive increment and a seekable window. While an ad
     * plays, or with no player or an empty timeline, all of them are disabled.
     */
    private void updateNavigation() {
        if (!isVisible() ||  !isAttachedToWindow) {
            return;
        }
        Timeline timeline = player != null ? player.getCurrentTimeline() : null;
        boolean haveNonEmptyTimeline = timeline != null && !timeline.isEmpty();
        boolean isSeekable = false;
        boolean enablePrevious = false;
        boolean enableNext = false;
        if (haveNonEmptyTimeline && !player.isPlayingAd()) {
            timeline.getWindow(player.getCurrentWindowIndex(), window);
            isSeekable = window.isSeekable;
            enablePrevious = isSeekable || !window.isDynamic || player.getPreviousWindowIndex() != C.INDEX_UNSET;
            enableNext = window.isDynamic || player.getNextWindowIndex() != C.INDEX_UNSET;
        }
        setButtonEnabled(enablePrevious, previousButton);
        setButtonEnabled(enableNext, nextButton);
        setButtonEnabled(fastForwardMs > 0 && isSeekable, fastForwardButton);
        setButtonEnabled(rewindMs > 0 && isSeekable, rewindButton);
        if (timeBar != null) {
            // Live HLS keeps both time bars disabled even when the window is seekable.
            timeBar.setEnabled(isSeekable && !isHls);
        }
        if (timeBarLandscape != null) {
            timeBarLandscape.setEnabled(isSeekable && !isHls);
        }
    }

    /**
     * Shows play when playWhenReady is false and pause when it is true, in both the portrait and
     * the landscape pair.
     */
    private void updatePlayPauseButton() {
        if (!isVisible() ||  !isAttachedToWindow) {
            return;
        }
        boolean playing = player != null && player.getPlayWhenReady();
        boolean needToRequestFocus = false;

        if (playButton != null) {
            // If the button being hidden holds focus, focus is moved to its partner afterwards so
            // it is not lost.
            needToRequestFocus |= playing && playButton.isFocused();
            playButton.setVisibility(playing ? GONE : VISIBLE);

        }
        if (pauseButton != null) {
            needToRequestFocus |= !playing && pauseButton.isFocused();
            pauseButton.setVisibility(!playing ? GONE : VISIBLE);

        }

        if (playButtonLandScape != null) {
            needToRequestFocus |= playing && playButtonLandScape.isFocused();
            playButtonLandScape.setVisibility(playing ? GONE : VISIBLE);

        }
        if (pauseButtonLandScape != null) {
            needToRequestFocus |= !playing && pauseButtonLandScape.isFocused();
            pauseButtonLandScape.setVisibility(!playing ? GONE : VISIBLE);

        }

        if (needToRequestFocus) {
            requestPlayPauseFocus();
        }

    }

    /**
     * Hidden when no repeat mode may be toggled, greyed out with no player, and otherwise drawn
     * for the player's current mode.
     */
    private void updateRepeatModeButton() {
        if (!isVisible() ||  !isAttachedToWindow) {
            return;
        }
        if (repeatToggleButton != null) {
            if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE) {
                repeatToggleButton.setVisibility(View.GONE);
                return;
            }
            if (player == null) {
                setButtonEnabled(false, repeatToggleButton);
                return;
            }

            setButtonEnabled(true, repeatToggleButton);
            switch (player.getRepeatMode()) {
                case Player.REPEAT_MODE_OFF:
                    repeatToggleButton.setImageDrawable(repeatOffButtonDrawable);
                    repeatToggleButton.setContentDescription(repeatOffButtonContentDescription);
                    break;
                case Player.REPEAT_MODE_ONE:
                    repeatToggleButton.setImageDrawable(repeatOneButtonDrawable);
                    repeatToggleButton.setContentDescription(repeatOneButtonContentDescription);
                    break;
                case Player.REPEAT_MODE_ALL:
                    repeatToggleButton.setImageDrawable(repeatAllButtonDrawable);
                    repeatToggleButton.setContentDescription(repeatAllButtonContentDescription);
                    break;
                default:
                    break;
            }
            repeatToggleButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hidden unless enabled through setShowShuffleButton or the attribute, and greyed out with no
     * player.
     */
    private void updateShuffleButton() {
        if (!isVisible() ||  !isAttachedToWindow) {
            return;
        }
        if (shuffleButton != null) {
            if (!showShuffleButton) {
                shuffleButton.setVisibility(View.GONE);
            } else if (player == null) {
                setButtonEnabled(false, shuffleButton);
            } else {
                // With a player the button stays enabled and its alpha shows the state: 1 when
                // shuffle is on, 0.3 when off.
                shuffleButton.setAlpha(player.getShuffleModeEnabled() ? 1f : 0.3f);
                shuffleButton.setEnabled(true);
                shuffleButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * multiWindowTimeBar needs both the caller's request and a timeline that
     * canShowMultiWindowTimeBar accepts; with no player the previous value stays.
     */
    private void updateTimeBarMode() {
        if (player == null) {
            return;
        }
        multiWindowTimeBar = showMultiWindowTimeBar && canShowMultiWindowTimeBar(player.getCurrentTimeline(), window);
    }

    public void updateQualityDes(CharSequence msg){
    }
    /**
     * Redraws position, duration, buffered position and ad markers, then schedules itself again
     * while the player is neither idle nor ended. Times are in ms, and with a multi-window time
     * bar they are measured from the start of the first window.
     */
    private void updateProgress() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        // With no player, position and duration stay 0 and no further update is scheduled.
        long position = player == null ? 0 : player.getCurrentPosition();
        if (player != null){
            Log.d("#videoplayerProgress",String.valueOf(position/1000));
        }
        long duration = player == null ? 0 : player.getDuration();

        if (player != null) {
            double currentPosition = player.getCurrentPosition() / 1000.0;

            // Count one more played second whenever the rounded position advances without seeking
            if (currentTime != Math.round(currentPosition) && !isSeeking) {
                playedTime += 1;
                Log.d("playtracking", playedTime + "");
            }
            // Example: positions 4.4 s then 4.6 s round to 4 and 5 and add one second; 4.6 s then
            // 4.9 s both round to 5 and add nothing.
            currentTime = Math.round(currentPosition);


            if (currentPosition >= 120.0 ) {
                if (activity_name != null) {
                    activity_name.equalsIgnoreCase("downloads");
                }
            }
        }


        // bufferedPosition stays 0 without a player.
        long bufferedPosition = 0;
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            int adGroupCount;
            if (!timeline.isEmpty()) {
                int currentWindowIndex = player.getCurrentWindowIndex();
                // Example with a multi-window time bar, windows of 60 s and 90 s and current index
                // 1: position is set to 60 s when the loop reaches window 1, and duration ends at
                // 150 s.
                int firstWindowIndex = multiWindowTimeBar ? 0 : currentWindowIndex;
                int lastWindowIndex =
                        multiWindowTimeBar ? timeline.getWindowCount() - 1 : currentWindowIndex;
                position = 0;
                duration = 0;
                adGroupCount = 0;
                for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                    if (i == currentWindowIndex) {
                        // position becomes the summed duration of the windows before the current
                        // one, which is the current window's start offset in microseconds.
                        position = duration;
                    }
                    timeline.getWindow(i, window);
                    if (window.durationUs == C.TIME_UNSET) {
                        // canShowMultiWindowTimeBar rejects timelines with unknown window
                        // durations, so this break is only reached for a single window.
                        Assertions.checkState(!multiWindowTimeBar);
                        break;
                    }
                    for (int j = window.firstPeriodIndex; j <= window.lastPeriodIndex; j++) {
                        timeline.getPeriod(j, period);
                        int periodAdGroupCount = period.getAdGroupCount();
                        for (int adGroupIndex = 0; adGroupIndex < periodAdGroupCount; adGroupIndex++) {
                            long adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex);
                            if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                                if (period.durationUs == C.TIME_UNSET) {
                                    // Don't show ad markers for postrolls in periods with unknown duration.
                                    continue;
                                }
                                adGroupTimeUs = period.durationUs;
                            }
                            // Ad times are per period, so the period's offset within its window is
                            // added; markers falling outside the window are skipped.
                            long adGroupTimeInWindowUs = adGroupTimeUs + period.getPositionInWindowUs();
                            if (adGroupTimeInWindowUs >= 0 && adGroupTimeInWindowUs <= window.durationUs) {
                                // Capacity doubles when full, 0 to 1 to 2 to 4, and the played
                                // flags keep the same length.
                                if (adGroupCount == adGroupTimesMs.length) {
                                    int newLength = adGroupTimesMs.length == 0 ? 1 : adGroupTimesMs.length * 2;
                                    adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, newLength);
                                    playedAdGroups = Arrays.copyOf(playedAdGroups, newLength);
                                }
                                // duration still holds the sum of the earlier windows here, so the
                                // marker lands at its place on the combined bar.
                                adGroupTimesMs[adGroupCount] = C.usToMs(duration + adGroupTimeInWindowUs);
                                playedAdGroups[adGroupCount] = period.hasPlayedAdGroup(adGroupIndex);
                                adGroupCount++;

                            }

                        }

                    }
                    duration += window.durationUs;
                }
            } else {
                position = 0;
                duration = 0;
                adGroupCount = 0;
            }
            // Sums are in microseconds up to here and in milliseconds afterwards.
            duration = C.usToMs(duration);
            long windowPositionMs = C.usToMs(position);
            // During an ad the content position is shown, and nothing beyond it counts as
            // buffered.
            if (player.isPlayingAd()) {
                position = windowPositionMs + player.getContentPosition();
                bufferedPosition = position;
            } else {
                position = windowPositionMs + player.getCurrentPosition();
                bufferedPosition = windowPositionMs + player.getBufferedPosition();
            }
            if (timeBar != null) {
                // Caller-supplied markers are appended after the timeline's. Example: two timeline
                // markers and one extra give three entries, the extra at index 2.
                int extraAdGroupCount = extraAdGroupTimesMs.length;
                int totalAdGroupCount = adGroupCount + extraAdGroupCount;
                if (totalAdGroupCount > adGroupTimesMs.length) {
                    adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, totalAdGroupCount);
                    playedAdGroups = Arrays.copyOf(playedAdGroups, totalAdGroupCount);
                }
                System.arraycopy(extraAdGroupTimesMs, 0, adGroupTimesMs, adGroupCount, extraAdGroupCount);
                System.arraycopy(extraPlayedAdGroups, 0, playedAdGroups, adGroupCount, extraAdGroupCount);
                timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, totalAdGroupCount);
            }
        }

        // Live HLS leaves durationView, positionView and both time bars untouched.
        if (durationView != null && !isHls) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }

        if (durationViewLandscape != null && !isHls) {
            String pos = Util.getStringForTime(formatBuilder, formatter, position);
            String dur = Util.getStringForTime(formatBuilder, formatter, duration);
            String spacer = "/";
            // Landscape shows position and duration in one label, for example 01:05/10:00.
            durationViewLandscape.setText(pos.concat(spacer).concat(dur));

        }
        if (positionView != null && !scrubbing && !isHls) {

            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null && !isHls) {

            // Both time bars receive the same position, buffered position and duration.
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
            timeBar.setDuration(duration);

        }
        if (timeBarLandscape != null && !isHls) {
            timeBarLandscape.setPosition(position);
            timeBarLandscape.setBufferedPosition(bufferedPosition);
            timeBarLandscape.setDuration(duration);
        }


        // Removing first keeps at most one update pending; with an idle or ended player none is
        // posted, and a later player state change restarts the loop.
        removeCallbacks(updateProgressAction);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {

            long delayMs;
            // While playing, the next update is timed to the next whole media-time step. At 1x and
            // position 12,300 ms the step is 1,000 ms and the delay 700 ms; at 12,900 ms the 100
            // ms remainder is under a fifth of the step, so 1,000 ms is added for 1,100 ms. At
            // 0.5x the step is 500 ms of media time and a 200 ms remainder becomes 400 ms of real
            // time. Speeds up to 0.1x use 1,000 ms, above 5x 200 ms.
            if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                float playbackSpeed = player.getPlaybackParameters().speed;
                if (playbackSpeed <= 0.1f) {
                    delayMs = 1000;
                } else if (playbackSpeed <= 5f) {
                    long mediaTimeUpdatePeriodMs = 1000 / Math.max(1, Math.round(1 / playbackSpeed));
                    long mediaTimeDelayMs = mediaTimeUpdatePeriodMs - (position % mediaTimeUpdatePeriodMs);
                    if (mediaTimeDelayMs < (mediaTimeUpdatePeriodMs / 5)) {
                        mediaTimeDelayMs += mediaTimeUpdatePeriodMs;
                    }
                    delayMs =
                            playbackSpeed == 1 ? mediaTimeDelayMs : (long) (mediaTimeDelayMs / playbackSpeed);
                } else {
                    delayMs = 200;

                }
            } else {
                // Paused or buffering players are polled once a second.
                delayMs = 1000;
            }

            postDelayed(updateProgressAction, delayMs);
        }
    }

    /**
     * Focuses play when paused and pause when playing; the landscape buttons are asked last, so
     * they end up with focus when both pairs exist.
     */
    private void requestPlayPauseFocus() {
        boolean playing = player != null && player.getPlayWhenReady();
        if (!playing && playButton != null) {
            playButton.requestFocus();
        } else if (playing && pauseButton != null) {
            pauseButton.requestFocus();
        }


        if (!playing && playButtonLandScape != null) {
            playButtonLandScape.requestFocus();
        } else if (playing && pauseButtonLandScape != null) {
            pauseButtonLandScape.requestFocus();
        }
    }


    /**
     * Greys a disabled control to alpha 0.3 and also forces it VISIBLE; null views are ignored.
     */
    private void setButtonEnabled(boolean enabled, @Nullable View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
        view.setVisibility(View.VISIBLE);
    }



    /**
     * Requires a player. Goes to the previous window at its default position when one exists and
     * either the position is at most 3,000 ms or the window is live and unseekable; otherwise
     * restarts the current window. Example: at 2,500 ms with a previous window it jumps back; at
     * 10,000 ms it seeks to 0.
     */
    private void previous() {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int windowIndex = player.getCurrentWindowIndex();
        timeline.getWindow(windowIndex, window);
        int previousWindowIndex = player.getPreviousWindowIndex();
        if (previousWindowIndex != C.INDEX_UNSET
                && (player.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS
                || (window.isDynamic && !window.isSeekable))) {
            seekTo(previousWindowIndex, C.TIME_UNSET);
        } else {
            seekTo(0);
        }
    }

    /**
     * Requires a player. Goes to the next window's default position; with no next window, a
     * dynamic current window is seeked to its own default position, and otherwise nothing happens.
     */
    private void next() {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int windowIndex = player.getCurrentWindowIndex();
        int nextWindowIndex =player.getNextWindowIndex();
        if (nextWindowIndex != C.INDEX_UNSET) {
            seekTo(nextWindowIndex, C.TIME_UNSET);
        } else if (timeline.getWindow(windowIndex, window, 0).isDynamic) {
            seekTo(windowIndex, C.TIME_UNSET);
        }
    }

    /**
     * Seeks back by rewindMs but never before 0; at 4,000 ms with the 10,000 ms default it lands
     * at 0. The rewind icon is then nudged left.
     */
    private void rewind() {
        if (rewindMs <= 0) {
            return;
        }
        seekTo(Math.max(player.getCurrentPosition() - rewindMs, 0));
        startAnimation(rewindButton, -180);

    }

    /**
     * offsetX is a horizontal offset in pixels. The view slides by it and back over 700 ms: -180
     * nudges rewind left and 180 nudges fast-forward right.
     */
    public void startAnimation(View view, float offsetX) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", 0f, offsetX, 0f);
        animation.addUpdateListener(valueAnimator -> {
            Float progress = Math.abs(Float.parseFloat(valueAnimator.getAnimatedValue().toString()));
        });
        animation.setDuration(700);
        animation.start();
    }

    /**
     * Seeks ahead by fastForwardMs, capped at the duration when it is known; with duration 60,000
     * ms and position 55,000 ms it lands at 60,000 ms. The icon is then nudged right.
     */
    private void fastForward() {
        if (fastForwardMs <= 0) {
            return;
        }
        long durationMs = player.getDuration();
        long seekPositionMs = player.getCurrentPosition() + fastForwardMs;
        if (durationMs != C.TIME_UNSET) {
            seekPositionMs = Math.min(seekPositionMs, durationMs);
        }
        seekTo(seekPositionMs);
        startAnimation(fastForwardButton, 180);

    }

    /**
     * Seeks within the current window; nothing happens with no player.
     */
    private void seekTo(long positionMs) {
        if (player != null) {
            seekTo(player.getCurrentWindowIndex(), positionMs);
            HashMap<String, Object> params = new HashMap<>();
            params.put(PropertyNames.PlaybackType.toString(), "Streamed");
            params.put(PropertyNames.Duration.toString(), player.getCurrentPosition());
            params.put(PropertyNames.UserAction.toString(), "SEEKED");

        }
    }

    /**
     * The caller must ensure a player; the immediate updateProgress redraws the new position
     * without waiting for the posted update.
     */
    private void seekTo(int windowIndex, long positionMs) {

        player.seekTo(windowIndex, positionMs);

        if (Build.VERSION.SDK_INT >= 26) {
            updateProgress();
        }
    }
    /**
     * Turns a time-bar position into a window and an offset. Example with windows of 60 s and 90
     * s: 100 s becomes window 1 at 40 s, and 200 s, past the end, becomes window 1 at 90 s.
     * Without a multi-window bar the position is used as it is in the current window.
     */
    private void seekToTimeBarPosition(long positionMs) {
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex;
        if (multiWindowTimeBar && !timeline.isEmpty()) {
            int windowCount = timeline.getWindowCount();
            windowIndex = 0;
            while (true) {
                long windowDurationMs = timeline.getWindow(windowIndex, window).getDurationMs();
                if (positionMs < windowDurationMs) {
                    break;
                } else if (windowIndex == windowCount - 1) {
                    // Seeking past the end of the last window should seek to the end of the timeline.
                    positionMs = windowDurationMs;
                    break;
                }
                positionMs -= windowDurationMs;
                windowIndex++;
            }
        } else {
            windowIndex = player.getCurrentWindowIndex();
        }
        seekTo(windowIndex, positionMs);
    }


    /**
     * Starts the orientation sensor except on the downloads, livetv and comingsoon screens, then
     * resumes any pending auto-hide from hideAtMs and refreshes the controls. Example: hideAtMs
     * 13,500 at uptime 12,000 posts hideAction after 1,500 ms; a deadline already past hides at
     * once.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Exceptions here are only printed, so attachment carries on.
        try {
            if (activity_name.equalsIgnoreCase("downloads") || activity_name.equalsIgnoreCase("livetv") || activity_name.equalsIgnoreCase("comingsoon")){
                sensorOrientation.disable();
            }else{
                sensorOrientation.enable();
            }
        }catch (Exception e){
            e.printStackTrace();

        }
        isAttachedToWindow = true;
        if (hideAtMs != C.TIME_UNSET) {
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }
        updateAll();
    }

    /**
     * Stops the sensor and both posted runnables; hideAtMs is kept so a later attach can resume
     * the hide.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorOrientation.disable();
        isAttachedToWindow = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);

    }

    /**
     * Media keys are offered to the player first; other keys go through normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Returns true for every handled media key once a player is set, on both down and up events,
     * so they never reach other views. Fast-forward and rewind act on every down event including
     * key repeats; the others act only on the first down.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (player != null && isHandledMediaKey(keyCode)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    fastForward();
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    rewind();
                } else if (event.getRepeatCount() == 0) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            player.setPlayWhenReady(!player.getPlayWhenReady());
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            player.setPlayWhenReady(true);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            player.setPlayWhenReady(false);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            next();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            previous();
                            break;
                        default:
                            break;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public void setBackListener(ExoClickListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Both branches hide the volume and brightness sliders before the panels are redrawn for the
     * new orientation.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        if (portrait) {
            volumeBarContainer.setVisibility(View.GONE);
            brightnessBarContainer.setVisibility(View.GONE);
        }else{
            volumeBarContainer.setVisibility(View.GONE);
            brightnessBarContainer.setVisibility(View.GONE);
        }
        showControllerByDisplayMode();
    }

    public boolean isPortrait() {
        return portrait;
    }

    /**
     * Without an OrientationListener only the flag flips; with one, changeOrientation switches to
     * the other orientation, 1 from portrait and 0 from landscape.
     */
    private void toggleControllerOrientation() {
        if (orientationListener == null) {
            setPortrait(!portrait);
        } else {
            changeOrientation(portrait ? 1 : 0);
        }
    }

    public void setOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    /**
     * Shows the source's name in both title views and clears any earlier error text.
     */
    public void setMediaSource(ExoMediaSource mediaSource) {
        if (exoPlayerVideoName != null && mediaSource != null) {
            exoPlayerVideoName.setText(mediaSource.name());
        }
        if (exoPlayerVideoNameLandscape != null && mediaSource != null) {
            exoPlayerVideoNameLandscape.setText(mediaSource.name());
        }
        if (centerError != null) {
            centerError.setText(null);
            centerError.setVisibility(GONE);
        }

    }

    public void setControllerDisplayMode(int mode) {
        this.displayMode = mode;
        showControllerByDisplayMode();
    }

    /**
     * Sets all four top and bottom panels INVISIBLE in either orientation, which keeps their
     * layout space, and asks the quality selector to hide.
     */
    private void showControllerByDisplayMode() {
        if (exoPlayerControllerTop != null) {
            if (portrait) {
                exoPlayerControllerTop.setVisibility(View.INVISIBLE);

            } else {
                exoPlayerControllerTop.setVisibility(View.INVISIBLE);
            }
        }
        if (exoPlayerControllerTopLandscape != null) {
            if (portrait) {
                exoPlayerControllerTopLandscape.setVisibility(View.INVISIBLE);
            } else {
                exoPlayerControllerTopLandscape.setVisibility(View.INVISIBLE);
            }
        }
        if (exoPlayerControllerBottom != null) {
            if (portrait) {
                exoPlayerControllerBottom.setVisibility(View.INVISIBLE);
            } else {
                exoPlayerControllerBottom.setVisibility(View.INVISIBLE);
            }
        }

        if (exoPlayerControllerBottomLandscape != null) {
            if (portrait) {
                exoPlayerControllerBottomLandscape.setVisibility(View.INVISIBLE);
            } else {
                exoPlayerControllerBottomLandscape.setVisibility(View.INVISIBLE);
            }
        }
        if (qualityVisibilityCallback != null) {
            qualityVisibilityCallback.shouldChangeVisibility(GONE);
        }

    }


    // orientation: 0 = portrait, 1 = landscape
    private synchronized void changeOrientation(int orientation) {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        if (orientationListener == null) {
            return;
        }
        Activity activity = ((Activity) context);
        switch (orientation) {
            case 0:
                setPortrait(true);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                changeSystemUiVisibilityPortrait();
                if (activity_name.equalsIgnoreCase("downloads") || activity_name.equalsIgnoreCase("livetv") || activity_name.equalsIgnoreCase("comingsoon")){
                    sensorOrientation.disable();
                }else{
                    sensorOrientation.enable();
                }
                break;
            case 1:
                setPortrait(false);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                changeSystemUiVisibilityLandscape();
                break;
        }

        orientationListener.onOrientationChanged(orientation);
    }

    /**
     * Finishes the host Activity; other kinds of context are ignored.
     */
    private synchronized void finishActivity() {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).finish();
    }

    /**
     * Opens MainActivity with extras marking the return path. CLEAR_TOP with SINGLE_TOP reuses an
     * existing MainActivity instance and closes the activities above it instead of stacking a new
     * copy.
     */
    private synchronized void backtoActivity() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("MAINTAIN_BACK", true);
        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Logging.error("ExoVideoPlayback","backpressed");
        getContext().startActivity(intent);
    }


    /**
     * Needs setVideoViewAccessor to have been called first, since show calls this in portrait.
     */
    private void changeSystemUiVisibilityPortrait() {
        videoViewAccessor.attachVideoView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Applies immersive full-screen flags to the accessor's view; hide calls this in landscape, so
     * the accessor must be set then as well.
     */
    private void changeSystemUiVisibilityLandscape() {
        final WindowManager windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        if (windowManager == null) {
            return;
        }
        videoViewAccessor.attachVideoView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setVideoViewAccessor(VideoViewAccessor videoViewAccessor) {
        this.videoViewAccessor = videoViewAccessor;
    }

    public void setVisibilityCallback(MultiQualitySelectorAdapter.VisibilityCallback callback) {
        this.qualityVisibilityCallback = callback;
    }

    public void addCustomView(@CustomViewType int type, View view) {
        addCustomView(type, view, false);
    }

    /**
     * removeOld empties the container before the view is added; a type with no matching container
     * adds nothing.
     */
    public void addCustomView(@CustomViewType int type, View view, boolean removeOld) {
        ViewGroup container = null;
        if (type == CUSTOM_VIEW_TOP && topCustomView != null) {
            container = topCustomView;
        } else if (type == CUSTOM_VIEW_TOP_LANDSCAPE && topCustomView != null) {
            container = topCustomViewLandscape;
        } else if (type == CUSTOM_VIEW_BOTTOM_LANDSCAPE && topCustomView != null) {
            container = bottomCustomViewLandscape;
        }
        if (container != null) {
            if (removeOld) container.removeAllViews();
            container.addView(view);
        }
    }

    /**
     * Sets the visibility of any descendant by id; unknown ids are ignored.
     */
    public void changeWidgetVisibility(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showLoading(boolean show) {
        if (loadingBar == null) return;
        if (show) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both the centre wrapper and the gesture object; without either the call does nothing.
     */
    public void setGestureEnabled(boolean enabled) {
        if (centerInfoWrapper == null) return;
        if (videoGesture == null) return;
        if (enabled) {
            videoGesture.enable();
        } else {
            videoGesture.disable();
        }
    }

    /**
     * Stores the screen tag and shows or hides controls for it. downloads hides the lock, live,
     * subtitle, quality and speed controls; livetv and comingsoon hide seeking, times and rating,
     * with the live button shown only for livetv; activity hides the back controls and shows the
     * fullscreen button. The fill-screen button appears only on phones. Other tags change nothing,
     * and no branch restores views that another branch hid.
     */
    public void setActivityControllerVisibility(String string) {
        activity_name = string;
        if (activity_name.equalsIgnoreCase("downloads")){
            lockButton.setVisibility(GONE);
            unlockButton.setVisibility(GONE);
            rlLiveBtn.setVisibility(GONE);
            brightnessBarContainer.setVisibility(GONE);
            volumeBarContainer.setVisibility(GONE);

            exo_player_current_subtitle2.setVisibility(INVISIBLE);
            ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
            enterFullScreenButton.setImageResource(R.drawable.portrait);
            enterFullScreenButton.setVisibility(INVISIBLE);
            exo_player_controller_title.setVisibility(VISIBLE);

            exoPlayerCurrentQualityLandscape2.setVisibility(GONE);
            subtitle_view.setVisibility(INVISIBLE);
            video_quality_view.setVisibility(GONE);
            speed_view.setVisibility(INVISIBLE);
            if (AndroidUtil.isTablet(getContext())) {
                fill_screen_view.setVisibility(GONE);
            }else{
                fill_screen_view.setVisibility(VISIBLE);
            }
            backButton.setVisibility(View.VISIBLE);
            backtoActivity.setVisibility(View.GONE);
            enterFullscreen.setVisibility(INVISIBLE);

        }else if (activity_name.equalsIgnoreCase("livetv")){
            rewindButton.setVisibility(GONE);
            rlrewind.setVisibility(GONE);
            rlLiveBtn.setVisibility(VISIBLE);

            rlfwd.setVisibility(GONE);
            backtoActivity.setVisibility(View.VISIBLE);
            fastForwardButton.setVisibility(GONE);
            lockButton.setVisibility(GONE);
            unlockButton.setVisibility(GONE);
            durationView.setVisibility(GONE);
            positionView.setVisibility(GONE);
            exo_divide.setVisibility(GONE);
            exo_player_controller_title.setVisibility(VISIBLE);
            exo_player_controller_parent.setVisibility(GONE);
            exo_player_controller_rating.setVisibility(GONE);
            ratingLyt.setVisibility(GONE);
            backButton.setVisibility(View.VISIBLE);
            backtoActivity.setVisibility(View.GONE);
            video_quality_view.setVisibility(GONE);
            speed_view.setVisibility(INVISIBLE);
            if (AndroidUtil.isTablet(getContext())) {
                fill_screen_view.setVisibility(GONE);
            }else{
                fill_screen_view.setVisibility(VISIBLE);
            }
            txtSpeed.setVisibility(INVISIBLE);
            ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
            enterFullScreenButton.setImageResource(R.drawable.portrait);
            enterFullScreenButton.setVisibility(INVISIBLE);
            exoPlayerCurrentQualityLandscape2.setVisibility(GONE);
            subtitle_view.setVisibility(INVISIBLE);
            exo_player_current_subtitle2.setVisibility(INVISIBLE);
            exo_rew_text.setVisibility(GONE);
            exo_fwd_text.setVisibility(GONE);
            rlseekbarcontainer.setVisibility(GONE);
            rlfwd.setVisibility(GONE);
            rlrewind.setVisibility(GONE);
            enterFullscreen.setVisibility(INVISIBLE);



        }
        else if (activity_name.equalsIgnoreCase("activity")){
            backButton.setVisibility(View.GONE);
            backtoActivity.setVisibility(View.GONE);
            enterFullscreen.setVisibility(View.VISIBLE);
        }
        else if (activity_name.equalsIgnoreCase("comingsoon")){
            rewindButton.setVisibility(GONE);
            rlrewind.setVisibility(GONE);
            rlLiveBtn.setVisibility(GONE);

            rlfwd.setVisibility(GONE);
            backtoActivity.setVisibility(View.VISIBLE);
            fastForwardButton.setVisibility(GONE);
            lockButton.setVisibility(GONE);
            unlockButton.setVisibility(GONE);
            durationView.setVisibility(GONE);
            positionView.setVisibility(GONE);
            exo_divide.setVisibility(GONE);
            exo_player_controller_title.setVisibility(VISIBLE);
            exo_player_controller_parent.setVisibility(GONE);
            exo_player_controller_rating.setVisibility(GONE);
            ratingLyt.setVisibility(GONE);
            backButton.setVisibility(View.VISIBLE);
            backtoActivity.setVisibility(View.GONE);
            video_quality_view.setVisibility(GONE);
            speed_view.setVisibility(INVISIBLE);
            if (AndroidUtil.isTablet(getContext())) {
                fill_screen_view.setVisibility(GONE);
            }else{
                fill_screen_view.setVisibility(VISIBLE);
            }
            txtSpeed.setVisibility(INVISIBLE);
            ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
            enterFullScreenButton.setImageResource(R.drawable.portrait);
            enterFullScreenButton.setVisibility(INVISIBLE);
            exoPlayerCurrentQualityLandscape2.setVisibility(GONE);
            subtitle_view.setVisibility(INVISIBLE);
            exo_player_current_subtitle2.setVisibility(INVISIBLE);
            exo_rew_text.setVisibility(GONE);
            exo_fwd_text.setVisibility(GONE);
            rlseekbarcontainer.setVisibility(GONE);
            rlfwd.setVisibility(GONE);
            rlrewind.setVisibility(GONE);
            enterFullscreen.setVisibility(INVISIBLE);


        }
    }


    /**
     * Acts only when a back listener is set and returns false. Unless on downloads or at position
     * 0, status and played time are posted first. In portrait the player is stopped and released,
     * MainActivity opens and the host finishes. In landscape a ContentDetailActivity host handles
     * back itself, and any other host gets the portrait teardown plus a switch back to portrait.
     * The key is then consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (backListener != null) {
                if (!backListener.onClick(null, portrait)) {
                    if (portrait) {
                        if (!activity_name.equalsIgnoreCase("downloads") && player.getCurrentPosition() != 0) {
                            setplaystatus(player.getCurrentPosition());
                            setplaytracking(player.getCurrentPosition(),true);

                        }
                        player.stop();
                        player.release();
                        backtoActivity();
                        finishActivity();
                        return super.onKeyDown(keyCode, event);
                    } else {
                        if (!activity_name.equalsIgnoreCase("downloads") && player.getCurrentPosition() != 0) {
                            setplaystatus(player.getCurrentPosition());
                            setplaytracking(player.getCurrentPosition(),true);

                        }
                        if (activity != null) {
                            // The host is matched by exact class name, so a subclass of
                            // ContentDetailActivity does not take this branch.
                            if (activity.getClass().getName().equals(ContentDetailActivity.class.getName())) {
                                ContentDetailActivity act  = (ContentDetailActivity)activity;
                                act.onBackPressed();
                            } else {
                                player.stop();
                                player.release();
                                backtoActivity();
                                finishActivity();
                                changeOrientation(0);
                            }
                        } else {
                            player.stop();
                            player.release();
                            backtoActivity();
                            finishActivity();
                            changeOrientation(0);
                        }

                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * False for more than 100 windows or when any window's duration is unknown.
     */
    private static boolean canShowMultiWindowTimeBar(Timeline timeline, Timeline.Window window) {
        if (timeline.getWindowCount() > MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR) {
            return false;
        }
        int windowCount = timeline.getWindowCount();
        for (int i = 0; i < windowCount; i++) {
            if (timeline.getWindow(i, window).durationUs == C.TIME_UNSET) {
                return false;
            }
        }
        return true;
    }

    /**
     * The seven media keys that dispatchMediaKeyEvent consumes.
     */
    private static boolean isHandledMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;

    }
    /**
     * Returns the same icon for every brightness percentage.
     */
    private int whichBrightnessImageToUse(int config) {
        return R.drawable.ic_bright_icon;
    }

    /**
     * One object for scrub, click and player events; mHits holds the two latest tap times for the
     * double-tap check.
     */
    private final class ComponentListener implements TimeBar.OnScrubListener, OnClickListener, Player.Listener {
        long[] mHits = new long[2];
        private ComponentListener() {
        }

        /**
         * Stops the auto-hide during a drag and pauses the played-seconds count.
         */
        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            removeCallbacks(hideAction);
            scrubbing = true;
            isSeeking=true;
        }

        /**
         * Only the label follows the drag; the seek waits for onScrubStop.
         */
        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // A cancelled scrub does not seek. Played seconds are counted again once the scrub
            // ends either way.
            scrubbing = false;
            isSeeking=false;
            if (!canceled && player != null) {
                seekToTimeBarPosition(position);
            }
            hideAfterTimeout();
        }

        /**
         * Keeps the controller and spinner up while idle or buffering, and idle also pauses the
         * player. Ready and playing, or ended, drops the spinner and hides the controller 4,000 ms
         * later; ready but paused only drops the spinner. Ended playback is rewound to 0 and
         * paused.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState != Player.STATE_IDLE && centerError != null && centerError.getVisibility() == View.VISIBLE) {
                centerError.setVisibility(GONE);
            }
            if (playbackState == Player.STATE_IDLE) {
                removeCallbacks(hideAction);
                showUtilHideCalled();
                showLoading(true);
                player.seekTo(-1);
                player.setPlayWhenReady(false);

            }
            if (playbackState == Player.STATE_BUFFERING) {
                removeCallbacks(hideAction);
                showUtilHideCalled();
                showLoading(true);

            } else if ((playbackState == Player.STATE_READY && player.getPlayWhenReady()) || playbackState == Player.STATE_ENDED) {
                showLoading(false);
                Handler handler = new Handler();
                // This hide is posted on its own Handler rather than as hideAction, so
                // removeCallbacks(hideAction) does not cancel it.
                handler.postDelayed(ExoVideoPlaybackControlView.this::hide,4000);
            } else if (playbackState == Player.STATE_READY) {
                showLoading(false);
            }
            // Rewinding and pausing here means the next play starts from the beginning.
            if (playbackState == Player.STATE_ENDED) {
                player.seekTo(0);
                player.setPlayWhenReady(false);
            }
            updatePlayPauseButton();
            if (Build.VERSION.SDK_INT >= 26) {
                updateProgress();
            }
        }

        @Override
        public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {
            updateRepeatModeButton();
            updateNavigation();
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            updateShuffleButton();
            updateNavigation();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateNavigation();
            if (Build.VERSION.SDK_INT >= 26) {
                updateProgress();
            }

        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            // isHls is true only for an HLS media playlist with no end tag and no declared
            // playlist type, the form a live sliding window takes; VOD or EVENT playlists and
            // non-HLS sources give false.
            Object manifest = player.getCurrentManifest();
            if (manifest instanceof HlsManifest) {
                HlsManifest hlsManifest = (HlsManifest) manifest;
                isHls = !hlsManifest.mediaPlaylist.hasEndTag && hlsManifest.mediaPlaylist.playlistType == HlsMediaPlaylist.PLAYLIST_TYPE_UNKNOWN;
            } else {
                isHls = false;
            }
            updateNavigation();
            updateTimeBarMode();
            if (Build.VERSION.SDK_INT >= 26) {
                updateProgress();
            }
        }

        /**
         * Any error hides the loading spinner.
         */
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            if (loadingBar != null) {
                loadingBar.setVisibility(GONE);
            }

            if (error.errorCode != PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED) {
                return;
            }
            boolean fromActivity = getContext() instanceof Activity;
        }

        /**
         * Matches the clicked view by identity in the order below; with no player nothing happens,
         * although the hide timer still restarts at the end.
         */
        @Override
        public void onClick(View v) {
            if (player == null) {
                // Do nothing.
            } else if (nextButton == v) {
                next();
            } else if (previousButton == v) {
                previous();
            } else if (fastForwardButton == v) {
                fastForward();
            } else if (rewindButton == v) {
                rewind();
            } else if (playButton == v || playButtonLandScape==v) {
                // Outside comingsoon, playing stops the ripple and pausing starts it.
                if (activity_name != null) {
                    if (!activity_name.equals("comingsoon")) {
                        rippleBackground.stopRippleAnimation();
                    }

                }
                player.setPlayWhenReady(true);
                // Play and pause post playback status unless on downloads or at position 0.
                if (activity_name != null && !activity_name.equalsIgnoreCase("downloads")) {
                    if(player.getCurrentPosition()!= 0){
                        setplaystatus(player.getCurrentPosition());
                        cTPlay(player.getCurrentPosition());

                    }
                }
            } else if (pauseButton == v || pauseButtonLandScape == v) {
                if (activity_name != null) {
                    if (!activity_name.equals("comingsoon")) {
                        rippleBackground.startRippleAnimation();
                    }

                }
                player.setPlayWhenReady(false);
                if (activity_name != null && !activity_name.equalsIgnoreCase("downloads")) {
                    if(player.getCurrentPosition()!= 0){
                        setplaystatus(player.getCurrentPosition());
                        cTPause(player.getCurrentPosition());

                    }
                }
            } else if (repeatToggleButton == v) {
                // RepeatModeUtil.getNextRepeatMode steps to the next mode allowed by
                // repeatToggleModes.
                player.setRepeatMode(RepeatModeUtil.getNextRepeatMode(player.getRepeatMode(), repeatToggleModes));
            } else if (shuffleButton == v) {
                player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
            } else if (enterFullscreen == v) {
                // The direction follows the current configuration, not the portrait flag:
                // landscape returns to portrait and anything else goes landscape.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    changeOrientation(0);
                    ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
                    enterFullScreenButton.setImageResource(R.drawable.fullscreen);
                    enterFullScreenButton.setVisibility(View.VISIBLE);

                    // Returning to portrait restores the top bar and the portrait quality label
                    // and hides the landscape-only controls.
                    topview.setVisibility(View.VISIBLE);
                    exoPlayerCurrentQualityLandscape2.setVisibility(View.VISIBLE);
                    brightnessBarContainer.setVisibility(View.GONE);
                    volumeBarContainer.setVisibility(View.GONE);
                    video_quality_view.setVisibility(View.GONE);
                    backtoActivity.setVisibility(View.INVISIBLE);
                    fill_screen_view.setVisibility(View.GONE);
                    enterFullscreen.setVisibility(View.VISIBLE);



                } else {
                    changeOrientation(1);
                    ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
                    enterFullScreenButton.setImageResource(R.drawable.portrait);
                    enterFullScreenButton.setVisibility(View.VISIBLE);
                    video_quality_view.setVisibility(View.VISIBLE);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(PropertyNames.PlaybackType.toString(), "Streamed");
                    params.put(PropertyNames.Fullscreen.toString(), "FULLSCREEN");
                    params.put(PropertyNames.Duration.toString(), player.getCurrentPosition());
                    params.put(PropertyNames.UserAction.toString(), "FULLSCREEN");
                    // The fill-screen control appears only on phones.
                    if (AndroidUtil.isTablet(getContext())){
                        fill_screen_view.setVisibility(GONE);
                    }else{
                        fill_screen_view.setVisibility(VISIBLE);

                    }

                    brightnessBarContainer.setVisibility(View.GONE);
                    volumeBarContainer.setVisibility(View.GONE);

                    // Going landscape hides the top bar and the portrait quality label and shows
                    // the back-to-portrait button.
                    topview.setVisibility(View.INVISIBLE);

                    exoPlayerCurrentQualityLandscape2.setVisibility(View.GONE);

                    backtoActivity.setVisibility(View.VISIBLE);
                    enterFullscreen.setVisibility(View.VISIBLE);



                }
            } else if (exitFullscreen == v) {
                changeOrientation(0);
            }  else if (exoPlayerVideoName == v || back == v) {
                // back is the same view as backButton. When the back listener declines, the
                // portrait title or back goes landscape and the landscape ones go portrait.
                if (backListener != null && !backListener.onClick(v, portrait)) {
                    changeOrientation(1);
                }
            } else if (exoPlayerVideoNameLandscape == v || backLandscape == v) {
                if (backListener != null && !backListener.onClick(v, portrait)) {
                    changeOrientation(0);
                }
            } else if (centerInfoWrapper == v) {
                // The centre area toggles play only on a double tap.
                playOrPause();
            } else if (video_quality_view == v || exoPlayerCurrentQualityLandscape == v) {
                openMediaQualityDialog(exoPlayerCurrentQualityLandscape);
            }else if (speed_view== v) {
                showNoticeDialog(speedType);
            } else if (exoPlayerCurrentQualityLandscape == v) {
                if (qualityVisibilityCallback != null) {
                    openMediaQualityDialog(exoPlayerCurrentQualityLandscape);
                }
            }else if (exoPlayerCurrentQualityLandscape2 == v) {
                if (qualityVisibilityCallback != null) {
                    openMediaQualityDialog(exoPlayerCurrentQualityLandscape2);
                }
            }else if (exoPlayerCurrentSpeedLandscape == v) {
                showNoticeDialog(speedType);
            }
            else if (exo_player_fill_screen == v) {
                if (activity_name != null){
                    // Each tap passes the next index of modes to setResizeMode (0, 1, 2, 3, 4,
                    // then back to 0). resizeModeName holds the name of the mode just applied.
                    resizeModeName=modes[resizeModeIndex];
                    if (exoVideoView != null){
                        exoVideoView.setResizeMode(resizeModeIndex);
                    }
                    resizeModeIndex++;
                    if (resizeModeIndex>=modes.length){
                        resizeModeIndex=0;
                    }
                }

            }
            else if (backtoActivity == v) {
                if (!activity_name.equalsIgnoreCase("downloads") && player.getCurrentPosition() != 0) {
                    setplaystatus(player.getCurrentPosition());
                    setplaytracking(player.getCurrentPosition(),true);

                }
                if (portrait) {
                    player.stop();
                    player.release();
                    backtoActivity();

                }else{
                    changeOrientation(0);
                    ImageButton enterFullScreenButton =  findViewById(R.id.exo_player_enter_fullscreen);
                    enterFullScreenButton.setImageResource(R.drawable.fullscreen);
                    enterFullScreenButton.setVisibility(View.VISIBLE);

                    topview.setVisibility(View.VISIBLE);
                    enterFullscreen.setVisibility(View.VISIBLE);
                    exoPlayerCurrentQualityLandscape2.setVisibility(View.VISIBLE);
                    brightnessBarContainer.setVisibility(View.GONE);
                    volumeBarContainer.setVisibility(View.GONE);
                    video_quality_view.setVisibility(View.GONE);
                    backtoActivity.setVisibility(View.INVISIBLE);
                    if (activity_name.equalsIgnoreCase("downloads") || activity_name.equalsIgnoreCase("livetv") || activity_name.equalsIgnoreCase("comingsoon")){
                        sensorOrientation.disable();
                    }else{
                        sensorOrientation.enable();
                    }



                }

            }
            else if (backButton == v) {
                // Posts status and tracking unless on downloads or at 0, then stops and releases
                // the player, opens MainActivity and finishes the host.
                if (!activity_name.equalsIgnoreCase("downloads")  && player.getCurrentPosition() != 0) {
                    setplaystatus(player.getCurrentPosition());
                    setplaytracking(player.getCurrentPosition(),true);

                }
                player.stop();
                player.release();
                backtoActivity();
                finishActivity();


            }
            else if(exo_player_current_subtitle == v){
                // Only a ContentDetailActivity host gets the subtitle sheet. Side margins are 650
                // px in landscape and 40 px in portrait. On first open the last entry whose
                // language is english, compared case-insensitively, is preselected; with no match
                // the index stays -1.
                if (activity != null) {
                    if (activity.getClass().getName().equals(ContentDetailActivity.class.getName())) {
                        ContentDetailActivity act  = (ContentDetailActivity)activity;

                        int orientation =  getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                            params.setMargins(650, 0, 650, 0);
                        }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                            params.setMargins(40, 0, 40, 0);

                        }

                        act.activityContentDetailBinding.cdBottomsheet.closeBottomSheet.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                act.bottomedBehavior.setState(STATE_COLLAPSED);
                            }
                        });
                        act.bottomSheetLayVisibility();
                        act.bottomedBehavior.setState(STATE_EXPANDED);
                        act.activityContentDetailBinding.cdBottomsheet.clSubtitles.setVisibility(VISIBLE);
                        if (slectedSubPos==-1){
                            for (int i = 0; i < listSubtitle.size(); i++) {
                                if (listSubtitle.get(i).getLang().equalsIgnoreCase("english")){
                                    slectedSubPos = i;

                                }
                            }
                        }


                        // The adapter receives the list with its trailing Off entry and the
                        // highlighted index.
                        ILBA_Subtitles subtitles = new ILBA_Subtitles(act,listSubtitle,slectedSubPos);
                        subtitles.setOnItemClickI(new ILBA_Subtitles.OnItemClickI() {
                            @Override
                            public void onClick(int position) {

                                slectedSubPos=position;
                                // renderer index 2 handles the text tracks; the last entry is "Off"
                                if (position == listSubtitle.size()-1){
                                    // This handler also clears existing selection overrides when
                                    // turning subtitles off.
                                    DefaultTrackSelector.Parameters.Builder defaultBuilder = exoVideoView.trackSelector.buildUponParameters();
                                    defaultBuilder.setRendererDisabled(2, true);
                                    defaultBuilder.clearSelectionOverrides();
                                    exoVideoView.trackSelector.setParameters(defaultBuilder);

                                }else {
                                    TrackGroupArray groups = exoVideoView.trackSelector.getCurrentMappedTrackInfo().getTrackGroups(2);
                                    // Each language row selects its own side-loaded group of
                                    // renderer 2, merged in list order. Mapped track info must
                                    // exist, which means tracks must already be prepared.
                                    DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(position, 0);
                                    DefaultTrackSelector.Parameters.Builder defaultBuilder = exoVideoView.trackSelector.buildUponParameters();
                                    defaultBuilder.setRendererDisabled(2, false);
                                    defaultBuilder.setSelectionOverride(2, groups, selectionOverride);

                                    exoVideoView.trackSelector.setParameters(defaultBuilder);

                                }

                                // The sheet collapses after either choice.
                                act.bottomedBehavior.setState(STATE_COLLAPSED);
                            }
                        });
                        act.activityContentDetailBinding.cdBottomsheet.subsList.setLayoutManager(new LinearLayoutManager(act));
                        act.activityContentDetailBinding.cdBottomsheet.subsList.setAdapter(subtitles);
                    }

                }
            }
            else if(exo_player_current_subtitle2 == v){

                // Same flow as the first subtitle button for the portrait control, with the same
                // margins and preselection; choosing Off here only disables renderer 2.
                if (activity != null) {
                    if (activity.getClass().getName().equals(ContentDetailActivity.class.getName())) {
                        ContentDetailActivity act  = (ContentDetailActivity)activity;
                        int orientation =  getResources().getConfiguration().orientation;
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                            params.setMargins(650, 0, 650, 0);
                        }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                            params.setMargins(40, 0, 40, 0);

                        }

                        act.activityContentDetailBinding.cdBottomsheet.closeBottomSheet.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                act.bottomedBehavior.setState(STATE_COLLAPSED);
                            }
                        });
                        act.bottomSheetLayVisibility();
                        act.bottomedBehavior.setState(STATE_EXPANDED);
                        act.activityContentDetailBinding.cdBottomsheet.clSubtitles.setVisibility(VISIBLE);

                        if (slectedSubPos==-1){
                            for (int i = 0; i < listSubtitle.size(); i++) {
                                if (listSubtitle.get(i).getLang().equalsIgnoreCase("english")){
                                    slectedSubPos = i;

                                }
                            }
                        }

                        ILBA_Subtitles subtitles = new ILBA_Subtitles(act,listSubtitle,slectedSubPos);
                        subtitles.setOnItemClickI(new ILBA_Subtitles.OnItemClickI() {
                            @Override
                            public void onClick(int position) {
                                slectedSubPos=position;
                                DefaultTrackSelector.Parameters params = exoVideoView.trackSelector.getParameters();
                                if (position == listSubtitle.size()-1){
                                    DefaultTrackSelector.Parameters.Builder defaultBuilder = exoVideoView.trackSelector.buildUponParameters();
                                    defaultBuilder.setRendererDisabled(2, true);
                                    exoVideoView.trackSelector.setParameters(defaultBuilder);


                                }else {
                                    TrackGroupArray groups = exoVideoView.trackSelector.getCurrentMappedTrackInfo().getTrackGroups(2);
                                    DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(position, 0);
                                    DefaultTrackSelector.Parameters.Builder defaultBuilder = exoVideoView.trackSelector.buildUponParameters();
                                    defaultBuilder.setRendererDisabled(2, false);
                                    defaultBuilder.setSelectionOverride(2, groups, selectionOverride);

                                    exoVideoView.trackSelector.setParameters(defaultBuilder);


                                }
                                act.bottomedBehavior.setState(STATE_COLLAPSED);
                            }
                        });

                        act.activityContentDetailBinding.cdBottomsheet.subsList.setLayoutManager(new LinearLayoutManager(act));
                        act.activityContentDetailBinding.cdBottomsheet.subsList.setAdapter(subtitles);
                    }
                }
            }
            else if (v == lockButton) {
                // Lock turns off the video view's own controller and hides this one; unlock turns
                // it back on and shows it. Both need the exoVideoView given to setPlayer.
                exoVideoView.setUseController(false);
                Toast.makeText(getContext(), "locked", Toast.LENGTH_LONG).show();
                hide();

            }else if (v == unlockButton) {
                exoVideoView.setUseController(true);
                exoVideoView.showController();
                Toast.makeText(getContext(), "unlocked", Toast.LENGTH_LONG).show();
            }else if (v == muteVideo) {
                // Volume 0 is the muted state: toggling writes the shared CONTROLLER_MUTE so the
                // next setPlayer keeps the choice, and swaps the icon.
                if (player.getVolume() == 0f){
                    ExoVideoPlaybackControlView.CONTROLLER_MUTE = 1;
                    player.setVolume(1f);
                    ImageButton muteButton =  findViewById(R.id.exo_player_mute);
                    muteButton.setImageResource(R.drawable.volume_unmute);
                }else{
                    ExoVideoPlaybackControlView.CONTROLLER_MUTE = 0;
                    player.setVolume(0f);
                    ImageButton muteButton =  findViewById(R.id.exo_player_mute);
                    muteButton.setImageResource(R.drawable.volume_mute);
                }

            }
            // Every click restarts the auto-hide countdown.
            hideAfterTimeout();
        }

        // Toggles play/pause on a double tap within 500 ms
        private void playOrPause() {
            // Shifts out the older time and stores this tap. Example: taps at 1,000 and 1,400 ms
            // differ by 400, under 500, and toggle; a third tap at 1,700 ms is 300 after the
            // second and toggles again.
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            if (500 > SystemClock.uptimeMillis() - mHits[0]) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        }

    }

    /**
     * Converts the position from ms to seconds, 65,000 to 65.0, and fills the property maps for a
     * PLAY action; content fields are added only when contentData is set.
     */
    private void cTPlay(double currentPosition) {
        double newPosition = currentPosition / 1000;
        HashMap<String, Object> params = new HashMap<>();
        params.put(PropertyNames.PlaybackType.toString(), "Streamed");
        params.put(PropertyNames.Duration.toString(), newPosition);
        params.put(PropertyNames.UserAction.toString(), "PLAY");

        HashMap<String, Object> cTParams = new HashMap<>();
        if (contentData != null) {
            cTParams.put(PropertyNames.Title.toString(), contentData.getTitle());
            cTParams.put(PropertyNames.CTPlayDuration.toString(), newPosition);
            if (contentData.getVideo_url() != null) {
                cTParams.put(PropertyNames.VideoUrl.toString(), contentData.getVideo_url());
            }
            cTParams.put(PropertyNames.ContentType.toString(), contentData.getContent_type());
            cTParams.put(PropertyNames.ContentID.toString(), contentData.getID());
            cTParams.put(PropertyNames.Language.toString(), contentData.getLanguage());
            cTParams.put(PropertyNames.PublishStartDate.toString(), contentData.getPublish_start_date());
            cTParams.put(PropertyNames.Duration.toString(), contentData.getDuration());

        }
    }

    /**
     * Same for a PAUSE action; PauseDuration is in seconds while CTPauseDuration takes the
     * player's raw ms.
     */
    private void cTPause(double currentPosition) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PropertyNames.PlaybackType.toString(), "Streamed");
        params.put(PropertyNames.PauseDuration.toString(), currentPosition/1000);
        params.put(PropertyNames.UserAction.toString(), "PAUSE");

        HashMap<String, Object> cTParams = new HashMap<>();
        if (contentData != null) {
            cTParams.put(PropertyNames.Title.toString(), contentData.getTitle());
            cTParams.put(PropertyNames.CTPauseDuration.toString(), player.getCurrentPosition());

            if (contentData.getVideo_url() != null) {
                cTParams.put(PropertyNames.VideoUrl.toString(), contentData.getVideo_url());
            }
            cTParams.put(PropertyNames.ContentType.toString(), contentData.getContent_type());
            cTParams.put(PropertyNames.ContentID.toString(), contentData.getID());
            cTParams.put(PropertyNames.Language.toString(), contentData.getLanguage());
            cTParams.put(PropertyNames.PublishStartDate.toString(), contentData.getPublish_start_date());
            cTParams.put(PropertyNames.Duration.toString(), contentData.getDuration());

        }
    }

    /**
     * The clicked view is not used; the sheet opens on the quality tab.
     */
    private void openMediaQualityDialog(TextView v) {
        showNoticeDialog(qualityType);
    }

    /**
     * Example: 16 dp at density 2.0 gives 32 px; any fraction is truncated.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Names listed in the order of AspectRatioFrameLayout's resize-mode values 0 to 4; the
     * fill-screen button and openAspectRatioDialog pass the index to setResizeMode.
     */
    final String[] modes = {"RESIZE_MODE_FIT","RESIZE_MODE_FIXED_WIDTH","RESIZE_MODE_FIXED_HEIGHT","RESIZE_MODE_FILL","RESIZE_MODE_ZOOM"};

    /**
     * Lists the mode names and passes the chosen index to the video view.
     */
    private void openAspectRatioDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Aspect Ratio");
        builder.setItems(modes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (exoVideoView != null){
                    exoVideoView.setResizeMode(which);

                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows title, episode and rating, and keeps ids, titles and type for the status and tracking
     * calls. Subtitle controls appear only when clicked is true and content_type equals VIDEO
     * exactly: the landscape control in landscape, the portrait one in portrait. content_type must
     * be non-null whenever clicked is true.
     */
    public void setDisplayTitle(String content_title, int content_id, String user_id, String session_id, String content_type, String content_titlePT, double userDuration, int errorcode, String msg, String thumbnail_img, boolean clicked, String epsodeName, String rating) {
        if (exo_player_controller_title != null) {
            exo_player_controller_title.setText(content_title);
        }
        if (exo_player_controller_parent != null) {
            exo_player_controller_parent.setText(epsodeName);
        }
        if (exo_player_controller_rating != null) {
            exo_player_controller_rating.setText(getContext().getString(R.string.rated) + " "+ rating);
        }


        this.content_id = content_id;
        this.user_id = user_id;
        this.session_id = session_id;
        this.content_titlePT = content_titlePT;
        this.content_title = content_title;
        this.content_type = content_type;
        this.userDuration = userDuration;
        this.thumbnail_img = thumbnail_img;
        this.errorcode = errorcode;
        this.msg = msg;
        if (clicked && content_type.equals("VIDEO")) {
            if (!portrait) {
                subtitle_view.setVisibility(VISIBLE);
                exo_player_current_subtitle2.setVisibility(INVISIBLE);
            }
            if (portrait) {
                subtitle_view.setVisibility(INVISIBLE);
                exo_player_current_subtitle2.setVisibility(VISIBLE);
            }
        } else {
            subtitle_view.setVisibility(INVISIBLE);
            exo_player_current_subtitle2.setVisibility(INVISIBLE);
        }

    }
    /**
     * Posts the position, converted from ms to seconds, only when both session and user ids are
     * non-empty; 90,500 ms is sent as 90.5. The JSON is re-parsed into a Gson JsonObject for the
     * request. A reply is only logged and errors are ignored.
     */
    private void setplaystatus(double currentPosition){
        double newPosition = currentPosition / 1000;
        if (session_id != null && !session_id.equals("") && user_id != null && !user_id.equals("")) {
            JSONObject object = new JSONObject();
            try {
                object.put("user_id", user_id);
                object.put("session_id", session_id);
                object.put("content_id", content_id);
                object.put("duration",newPosition);

            } catch (Exception e) {
                e.printStackTrace();
            }

            JsonObject jsonObject = JsonParser.parseString(object.toString()).getAsJsonObject();
            apiService.callResponse(apiService.getRetrofitInstance().setplaystatus(jsonObject), new ApiService.ApiCallbacks() {
                @Override
                public void onResponse(JSONObject data) {
                    Log.d("#videoplayerstatus", "play status");

                }

                @Override
                public void onError(ErrorResponse errorResponse) {

                }
            });
        }


    }

    /**
     * Does nothing until at least one played second has been counted. Sends playedTime rather than
     * the position, with the content id and, only when both are non-empty, the ids; livetv sends
     * content_title with type LIVE TV, other screens content_titlePT and content_type. Requires a
     * player.
     */
    public void setplaytracking(double currentPosition, boolean clicked){
        if ( playedTime <= 0){
            return;
        }
        JSONObject object = new JSONObject();
        try {
            if (session_id != null && !session_id.equals("") && user_id != null && !user_id.equals("")) {
                object.put("user_id", user_id);
                object.put("session_id", session_id);
            }

                object.put("duration", playedTime);
                object.put("content_id", content_id);
            if (activity_name.equalsIgnoreCase("livetv")){
                object.put("title", content_title);
                object.put("type", "LIVE TV");
            }else{
                object.put("title", content_titlePT);
                object.put("type", content_type);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObject jsonObject = JsonParser.parseString(object.toString()).getAsJsonObject();

        // The request is asynchronous, so the counters are reset only when a successful reply
        // arrives.
        apiService.callResponse(apiService.getRetrofitInstance().setplaytracking(jsonObject), new ApiService.ApiCallbacks() {
            @Override
            public void onResponse(JSONObject data) {


                playedTime =0;
                currentTime =0;

            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
        int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        // Any state other than idle, ready or buffering is ended, which marks the session
        // COMPLETED.
        if (state != Player.STATE_IDLE && state != Player.STATE_READY && state != Player.STATE_BUFFERING) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(PropertyNames.PlaybackType.toString(), "Streamed");
            params.put(PropertyNames.FinishedWatching.toString(), true);
            params.put(PropertyNames.UserAction.toString(), "COMPLETED");
        }
        if (player.getCurrentPosition() > 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(PropertyNames.PlaybackType.toString(), "Streamed");
            params.put(PropertyNames.FinalDuration.toString(), player.getCurrentPosition());
            params.put(PropertyNames.UserAction.toString(), "STOPED");
        }
        HashMap<String, Object> cTParams = new HashMap<>();
        if (contentData != null) {
            cTParams.put(PropertyNames.Title.toString(), content_titlePT);
            if (contentData.getVideo_url() != null) {
                cTParams.put(PropertyNames.VideoUrl.toString(), contentData.getVideo_url());
            }
            if (contentData.getContent_type() != null) {
                cTParams.put(PropertyNames.ContentType.toString(), contentData.getContent_type());
            }

            if (contentData != null) {
                cTParams.put(PropertyNames.ContentID.toString(), contentData.getID());
            }

            cTParams.put(PropertyNames.Language.toString(), contentData.getLanguage());
            cTParams.put(PropertyNames.PublishStartDate.toString(), contentData.getPublish_start_date());
            cTParams.put(PropertyNames.Duration.toString(), contentData.getDuration());

            if (currentPosition != 0 && !clicked) {
                cTParams.put(PropertyNames.CTStopDuration.toString(), currentPosition);

            }
            cTParams.remove(PropertyNames.CTStopDuration.toString());
            cTParams.put(PropertyNames.CurrentDuration.toString(), currentPosition);
            cTParams.put(PropertyNames.PlaybackType.toString(), "Streamed");
            cTParams.put(PropertyNames.CTComingSoon.toString(), contentData.getComing_soon());
            cTParams.put(PropertyNames.CTReleaseDate.toString(), contentData.getRelease_date());
            cTParams.put(PropertyNames.UserAction.toString(), "");
        }
        // The plan name is added only when a non-empty value is stored.
        String planTitle = AndroidUtil.getString(getContext(),"membership","plan_name");
        if (planTitle != null && !planTitle.equals("")){
            cTParams.put(PropertyNames.CTPlanName.toString(), planTitle);
        }

    }
    /**
     * Shows a non-cancelable dialog with msg over a faint thumbnail. Codes 1024, 1008, 1070 and
     * 1023 label the button continue; 1022 and any other code label it try again. Every button
     * dismisses and, past position 0, posts played time. The back arrow posts status and tracking
     * unless on downloads, releases the player and finishes the host without opening MainActivity.
     */
    public void showSubscribeDialog(int statusCode, String msg) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getContext(), R.style.myDialogPopup);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.membership_dialog, null);
        alertDialog.setView(dialogView);
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/mregular.ttf");
        final TextView messageResponse = dialogView.findViewById(R.id.message_response);
        final TextView action_Response = dialogView.findViewById(R.id.action_response);
        final ImageView backarrow = dialogView.findViewById(R.id.backarrow);
        final ImageView thumbnail = dialogView.findViewById(R.id.thumbnail);
        final LinearLayout lockCover = dialogView.findViewById(R.id.lockscreen);
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        final android.app.AlertDialog alertdialog = alertDialog.create();
        lockCover.setSystemUiVisibility(uiOptions);
        alertdialog.setCancelable(false);

        // Glide shows the placeholder while loading and on failure; a null or empty URL uses it
        // directly.
        if (thumbnail_img != null && !thumbnail_img.isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(getResources().getDrawable(R.mipmap.placeholder_watch)) ;
            requestOptions.error(getResources().getDrawable(R.mipmap.placeholder_watch));
            Glide.with(getContext())
                    .load(thumbnail_img)
                    .apply(requestOptions)
                    .into(thumbnail);
        }else{
            thumbnail.setImageResource(R.mipmap.placeholder_watch);

        }
        thumbnail.setAlpha(0.1f);

        messageResponse.setTypeface(typeface);
        action_Response.setTypeface(typeface);

        if (statusCode == 1024 || statusCode == 1008) {
            messageResponse.setText(msg);
            action_Response.setText(getResources().getString(R.string.continu));

            action_Response.setOnClickListener(view -> {
                alertdialog.dismiss();

                if(player.getCurrentPosition()!= 0){
                    setplaytracking(player.getCurrentPosition(),false);

                }

            });
        }  else if (statusCode == 1022) {
            messageResponse.setText(msg);
            action_Response.setText(getResources().getString(R.string.tryagain));

            action_Response.setOnClickListener(view -> {
                alertdialog.dismiss();
                if(player.getCurrentPosition()!= 0){
                    setplaytracking(player.getCurrentPosition(),false);

                }
            });
        }else if (statusCode == 1070) {
            messageResponse.setText(msg);
            action_Response.setText(getResources().getString(R.string.continu));

            action_Response.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertdialog.dismiss();
                    if(player.getCurrentPosition()!= 0){
                        setplaytracking(player.getCurrentPosition(),false);

                    }

                }
            });
        } else if (statusCode == 1023) {
            messageResponse.setText(msg);
            action_Response.setText(getResources().getString(R.string.continu));

            action_Response.setOnClickListener(view -> {
                alertdialog.dismiss();
                if(player.getCurrentPosition()!= 0){
                    setplaytracking(player.getCurrentPosition(),false);

                }
            });
        } else {
            messageResponse.setText(msg);
            action_Response.setText(getResources().getString(R.string.tryagain));
            action_Response.setOnClickListener(view -> {
                alertdialog.dismiss();
                if(player.getCurrentPosition()!= 0){
                    setplaytracking(player.getCurrentPosition(),false);

                }
            });
        }

        backarrow.setOnClickListener(view -> {
            alertdialog.dismiss();

            if (!activity_name.equalsIgnoreCase("downloads") && player.getCurrentPosition()!= 0){
                setplaystatus(player.getCurrentPosition());
                setplaytracking(player.getCurrentPosition(),true);

            }
            player.stop();
            player.release();
            finishActivity();


        });
        alertdialog.show();


    }

    /**
     * getScaleFactor is the change since the previous scale event, so the mode follows the last
     * step of the pinch: a final factor of 1.02 zooms and 0.98 fits.
     */
    public static class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
        float scaleFactor = 0;
        private ExoVideoView exoVideoView;
        public CustomOnScaleGestureListener(ExoVideoView exoVideoView){
            this.exoVideoView = exoVideoView;
        }
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            scaleFactor = scaleGestureDetector.getScaleFactor();
            return  true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            if (scaleFactor > 1){
                exoVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }else{
                exoVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
        }
    }

    /**
     * Both load the highlight drawables through the Activity from addContentData.
     */
    public void unSelect(View selected) {

        if (selected != null) {
            selected.setBackground(activity.getDrawable(R.drawable.bg_card_border));
        }
    }
    public void selectView(View selected) {

        if (selected != null) {
            selected.setBackground(activity.getDrawable(R.drawable.ic_gradiant_card_stroke));

        }

    }


    /**
     * Opens the video settings bottom sheet of a ContentDetailActivity or VideoViewActivity host;
     * other hosts get nothing. qualityType opens the quality list and any other type the speed
     * list. Needs contentData for the LIVE TV check and mediaTrackss for the quality buttons.
     */
    public void showNoticeDialog(final Integer type) {
        if (activity != null) {
            // The host is matched by exact class name, so subclasses take neither branch.
            if (activity.getClass().getName().equals(ContentDetailActivity.class.getName())) {
                ContentDetailActivity act  = (ContentDetailActivity)activity;
                act.bottomSheetLayVisibility();
                Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                System.out.println("width" + width);
                System.out.println("height" + height);
                act.bottomSheetLayVisibility();
                int orientation =  getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                    params.setMargins(650, 0, 650, 0);
                }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.getLayoutParams();
                    params.setMargins(100, 0, 100, 0);

                }
                act.activityContentDetailBinding.cdBottomsheet.closeBottomSheet.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        act.bottomedBehavior.setState(STATE_COLLAPSED);
                    }
                });
                act.activityContentDetailBinding.cdBottomsheet.clVideoSettings.setVisibility(VISIBLE);
                act.activityContentDetailBinding.cdBottomsheet.llGenereList.setVisibility(GONE);
                act.activityContentDetailBinding.cdBottomsheet.llMainLyt.setVisibility(VISIBLE);
                // Dragging is off while the sheet is open; a touch released on the sheet frame
                // re-enables it and collapses the sheet.
                act.bottomedBehavior.setDraggable(false);

                if (contentData.getCatalog_name().contains("LIVE TV")) {
                    act.activityContentDetailBinding.cdBottomsheet.btnVideoSpeed.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionTwo.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionFour.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionFive.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionSix.setVisibility(GONE);
                }else{
                    act.activityContentDetailBinding.cdBottomsheet.btnVideoSpeed.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionTwo.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionFour.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionFive.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.btnOptionSix.setVisibility(VISIBLE);
                }

                act.activityContentDetailBinding.cdBottomsheet.flBottomsheet.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            act.bottomedBehavior.setDraggable(true);
                            act.bottomedBehavior.setState(STATE_HIDDEN);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);
                            return true;
                        }
                        return false;
                    }
                });

                // Quality buttons count from the end of the track group. Example with six formats:
                // option one picks index 5, two 4, three 3, four 2, five 1 and six 0; for LIVE TV
                // option three uses length minus 2. Speed buttons set 0.5x, 1x, 2x or 3x. Each
                // choice moves the highlight and collapses the sheet.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View selected) {
                        switch (selected.getId()) {
                            case R.id.btn_option_one:
                                unSelect(selectedQuality);
                                selectedQuality = selected;
                                selectView(selectedQuality);
                                changeQuality(mediaTrackss.length -1);
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;

                            case R.id.btn_option_three:
                                unSelect(selectedQuality);
                                selectedQuality = selected;
                                selectView(selectedQuality);
                                if (contentData.getCatalog_name().contains("LIVE TV")){
                                    changeQuality(mediaTrackss.length -2);
                                }else{
                                    changeQuality(mediaTrackss.length -3);

                                }
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;
                            case R.id.btn_option_five:
                                unSelect(selectedQuality);
                                selectedQuality = selected;
                                selectView(selectedQuality);
                                changeQuality(mediaTrackss.length -5);
                                act.bottomedBehavior.setState(STATE_COLLAPSED);
                                break;
                            case R.id.btn_option_six:
                                unSelect(selectedQuality);
                                selectedQuality = selected;
                                selectView(selectedQuality);
                                changeQuality(0);
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;
                            case R.id.btn_option_two:
                                try {
                                    unSelect(selectedQuality);
                                    selectedQuality = selected;
                                    selectView(selectedQuality);
                                    changeQuality(mediaTrackss.length -2);
                                    act.bottomedBehavior.setState(STATE_COLLAPSED);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }


                                break;
                            case R.id.btn_option_four:
                                unSelect(selectedQuality);
                                selectedQuality = selected;
                                selectView(selectedQuality);
                                changeQuality(mediaTrackss.length -4);
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;
                            case R.id.btn_option_0_5:
                                unSelect(selectedSpeed);
                                selectedSpeed = selected;
                                selectView(selectedSpeed);
                                player.setPlaybackParameters(new PlaybackParameters(0.5f));
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;

                            case R.id.btn_option_1:
                                unSelect(selectedSpeed);
                                selectedSpeed = selected;
                                selectView(selectedSpeed);
                                player.setPlaybackParameters(new PlaybackParameters(1.0f));
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;

                            case R.id.btn_option_2:

                                unSelect(selectedSpeed);
                                selectedSpeed = selected;
                                selectView(selectedSpeed);
                                player.setPlaybackParameters(new PlaybackParameters(2.0f));
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;

                            case R.id.btn_option_3:

                                unSelect(selectedSpeed);
                                selectedSpeed = selected;
                                selectView(selectedSpeed);
                                player.setPlaybackParameters(new PlaybackParameters(3.0f));
                                act.bottomedBehavior.setState(STATE_COLLAPSED);

                                break;
                        }
                    }
                };

                act.activityContentDetailBinding.cdBottomsheet.btnOptionOne.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOptionTwo.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOptionThree.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOptionFour.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOptionFive.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOptionSix.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOption05.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOption1.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOption2.setOnClickListener(listener);
                act.activityContentDetailBinding.cdBottomsheet.btnOption3.setOnClickListener(listener);
                // On first open, option one and 1x are highlighted.
                if (selectedQuality == null){
                    selectView(act.activityContentDetailBinding.cdBottomsheet.btnOptionOne);
                    selectedQuality = act.activityContentDetailBinding.cdBottomsheet.btnOptionOne;

                }
                if (selectedSpeed == null){
                    selectView(act.activityContentDetailBinding.cdBottomsheet.btnOption1);
                    selectedSpeed = act.activityContentDetailBinding.cdBottomsheet.btnOption1;

                }

                // Shows only the requested tab's button and list.
                if (type == qualityType){
                    act.activityContentDetailBinding.cdBottomsheet.btnVideoSpeed.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.btnVideoQuality.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.llSpeed.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.llQuality.setVisibility(VISIBLE);

                }else{

                    act.activityContentDetailBinding.cdBottomsheet.btnVideoSpeed.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.btnVideoQuality.setVisibility(GONE);
                    act.activityContentDetailBinding.cdBottomsheet.llSpeed.setVisibility(VISIBLE);
                    act.activityContentDetailBinding.cdBottomsheet.llQuality.setVisibility(GONE);
                }
                act.bottomedBehavior.setState(STATE_EXPANDED);


            }else if (activity.getClass().getName().equals(VideoViewActivity.class.getName())) {
                // Same as the ContentDetailActivity branch, using the activity's own binding and
                // act.view. For LIVE TV, option three falls back to index 0 when the group holds a
                // single format.
                VideoViewActivity act  = (VideoViewActivity)activity;
                act.bottomSheetLayVisibility();
                Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                System.out.println("width" + width);
                System.out.println("height" + height);
                CommonBottomsheetBinding binding = act.binding.cdBottomsheet;
                int orientation =  getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.flBottomsheet.getLayoutParams();
                    params.setMargins(650, 0, 650, 0);
                }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.flBottomsheet.getLayoutParams();
                    params.setMargins(100, 0, 100, 0);

                }
                binding.closeBottomSheet.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        act.bottomedBehavior.setState(STATE_COLLAPSED);
                    }
                });
                binding.clVideoSettings.setVisibility(VISIBLE);
                binding.llGenereList.setVisibility(GONE);
                binding.llMainLyt.setVisibility(VISIBLE);
                act.bottomedBehavior.setDraggable(false);
                act.view = binding.getRoot();
                if (contentData.getCatalog_name().contains("LIVE TV")) {
                    binding.btnVideoSpeed.setVisibility(GONE);
                    binding.btnOptionTwo.setVisibility(GONE);
                    binding.btnOptionFour.setVisibility(GONE);
                    binding.btnOptionFive.setVisibility(GONE);
                    binding.btnOptionSix.setVisibility(GONE);
                }else{
                    binding.btnVideoSpeed.setVisibility(VISIBLE);
                    binding.btnOptionTwo.setVisibility(VISIBLE);
                    binding.btnOptionFour.setVisibility(VISIBLE);
                    binding.btnOptionFive.setVisibility(VISIBLE);
                    binding.btnOptionSix.setVisibility(VISIBLE);
                }

                binding.flBottomsheet.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            act.bottomedBehavior.setDraggable(true);
                            act.bottomedBehavior.setState(STATE_HIDDEN);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);
                            return true;
                        }
                        return false;
                    }
                });

                View.OnClickListener listener = view -> {
                    switch (view.getId()) {
                        case R.id.btn_option_one:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            changeQuality(mediaTrackss.length -1);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;

                        case R.id.btn_option_three:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            if (contentData.getCatalog_name().contains("LIVE TV")){
                                if (mediaTrackss.length > 1){
                                    changeQuality(mediaTrackss.length -2);

                                }else{
                                    changeQuality(0);
                                }
                            }else{
                                changeQuality(mediaTrackss.length -3);

                            }
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;
                        case R.id.btn_option_five:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            changeQuality(mediaTrackss.length -5);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);
                            break;
                        case R.id.btn_option_six:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            changeQuality(0);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;
                        case R.id.btn_option_two:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            changeQuality(mediaTrackss.length -2);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;
                        case R.id.btn_option_four:
                            unSelect(selectedQuality);
                            selectedQuality = view;
                            selectView(selectedQuality);
                            changeQuality(mediaTrackss.length -4);
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;
                        case R.id.btn_option_0_5:
                            unSelect(selectedSpeed);
                            selectedSpeed = view;
                            selectView(selectedSpeed);
                            player.setPlaybackParameters(new PlaybackParameters(0.5f));
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;

                        case R.id.btn_option_1:
                            unSelect(selectedSpeed);
                            selectedSpeed = view;
                            selectView(selectedSpeed);
                            player.setPlaybackParameters(new PlaybackParameters(1.0f));
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;

                        case R.id.btn_option_2:

                            unSelect(selectedSpeed);
                            selectedSpeed = view;
                            selectView(selectedSpeed);
                            player.setPlaybackParameters(new PlaybackParameters(2.0f));
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;

                        case R.id.btn_option_3:

                            unSelect(selectedSpeed);
                            selectedSpeed = view;
                            selectView(selectedSpeed);
                            player.setPlaybackParameters(new PlaybackParameters(3.0f));
                            act.bottomedBehavior.setState(STATE_COLLAPSED);

                            break;
                    }
                };

                binding.btnOptionOne.setOnClickListener(listener);
                binding.btnOptionTwo.setOnClickListener(listener);
                binding.btnOptionThree.setOnClickListener(listener);
                binding.btnOptionFour.setOnClickListener(listener);
                binding.btnOptionFive.setOnClickListener(listener);
                binding.btnOptionSix.setOnClickListener(listener);
                binding.btnOption05.setOnClickListener(listener);
                binding.btnOption1.setOnClickListener(listener);
                binding.btnOption2.setOnClickListener(listener);
                binding.btnOption3.setOnClickListener(listener);
                // First open highlights option one and 1x, found through act.view.
                if (selectedQuality == null){
                    selectView(act.view.findViewById(R.id.btn_option_one));
                    selectedQuality = act.view.findViewById(R.id.btn_option_one);

                }
                if (selectedSpeed == null){
                    selectView(act.view.findViewById(R.id.btn_option_1));
                    selectedSpeed = act.view.findViewById(R.id.btn_option_1);

                }

                if (type == qualityType){
                    act.view.findViewById(R.id.btn_video_speed).setVisibility(GONE);
                    act.view.findViewById(R.id.btn_video_quality).setVisibility(VISIBLE);
                    act.view.findViewById(R.id.ll_speed).setVisibility(GONE);
                    act.view.findViewById(R.id.ll_quality).setVisibility(VISIBLE);

                }else{

                    act.view.findViewById(R.id.btn_video_speed).setVisibility(VISIBLE);
                    act.view.findViewById(R.id.btn_video_quality).setVisibility(GONE);
                    act.view.findViewById(R.id.ll_speed).setVisibility(VISIBLE);
                    act.view.findViewById(R.id.ll_quality).setVisibility(GONE);
                }
                // The tab labels switch between the speed and quality lists and move the underline
                // drawable to the tapped label.
                act.view.findViewById(R.id.btn_video_speed).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        act.view.findViewById(R.id.ll_speed).setVisibility(VISIBLE);
                        act.view.findViewById(R.id.ll_quality).setVisibility(GONE);
                        if (selectedBtn != null) {
                            selectedBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }else{
                            // With no tab underlined yet, the quality label's drawable is cleared
                            // instead.
                            TextView quality = act.view.findViewById(R.id.btn_video_quality);

                            quality.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        selectedBtn = (TextView) view1;
                        selectedBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_tab_selected);

                    }
                });

                act.view.findViewById(R.id.btn_video_quality).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View selected) {
                        act.view.findViewById(R.id.ll_speed).setVisibility(GONE);
                        act.view.findViewById(R.id.ll_quality).setVisibility(VISIBLE);
                        if (selectedBtn != null) {
                            selectedBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        selectedBtn = (TextView) selected;
                        selectedBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_tab_selected);

                    }
                });
                act.bottomedBehavior.setState(STATE_EXPANDED);


            }
        }

    }


    /**
     * Caps the maximum video bitrate at the chosen format's bitrate and forces the highest
     * supported bitrate under that cap. Any exception, such as a negative index when the group has
     * fewer formats than an option assumes, is printed and the previous parameters stay in force.
     */
    public void changeQuality(Integer decideQuality){
    try {
        if (player == null) {
            return;
        }
        DefaultTrackSelector.Parameters.Builder qualityParams = trackSelectors.buildUponParameters();
        qualityParams.setMaxVideoBitrate(mediaTrackss.getFormat(decideQuality).bitrate);
        qualityParams.setForceHighestSupportedBitrate(true);
        DefaultTrackSelector.Parameters parameters = qualityParams
                .build();
        trackSelectors.setParameters(parameters);
        HashMap<String, Object> params = new HashMap<>();
        params.put(PropertyNames.PlaybackType.toString(), "Streamed");
        params.put(PropertyNames.UserAction.toString(), "Quality Changed");
        params.put(PropertyNames.Bitrate.toString(), mediaTrackss.getFormat(decideQuality).bitrate + "P");
    }catch (Exception exception){
        exception.printStackTrace();
    }

    }

    /**
     * Accepts exactly 0.5X, 1.0X, 2.0X or 3.0X: sets the player speed, the label text,
     * currentSpeedValue and checkedItem 0 to 3. Any other string only replaces currentSpeedLabel.
     * Requires a player.
     */
    public void onSpeedChange(String msg) {
        currentSpeedLabel = msg;
        switch (currentSpeedLabel) {
            case "0.5X":
                player.setPlaybackParameters(new PlaybackParameters(0.5f));
                txtSpeed.setText(msg);
                currentSpeedValue = 0.5f;
                checkedItem = 0;

                break;
            case "1.0X":
                player.setPlaybackParameters(new PlaybackParameters(1.0f));
                txtSpeed.setText(msg);
                currentSpeedValue = 1.0f;
                checkedItem = 1;

                break;
            case "2.0X":
                player.setPlaybackParameters(new PlaybackParameters(2.0f));
                txtSpeed.setText(msg);
                currentSpeedValue = 2.0f;
                checkedItem = 2;

                break;
            case "3.0X":
                player.setPlaybackParameters(new PlaybackParameters(3.0f));
                txtSpeed.setText(msg);
                currentSpeedValue = 3.0f;
                checkedItem = 3;

                break;
        }
    }

    /**
     * Receives 0 for portrait or 1 for landscape after changeOrientation has applied it.
     */
    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }

    /**
     * Receives View.VISIBLE or View.GONE after show, hide or showUtilHideCalled change the
     * controller.
     */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public interface PlayerAccessor {
        Player attachPlayer();
    }

    /**
     * Supplies the view whose system UI flags change with orientation.
     */
    public interface VideoViewAccessor {
        View attachVideoView();
    }

    /**
     * Returns true when the listener handled the tap or back key; false lets this controller carry
     * out its default.
     */
    public interface ExoClickListener {
        boolean onClick(View v, boolean isPortrait);
    }



    /**
     * Allowed type values for addCustomView, kept in source only.
     */
    @IntDef({CUSTOM_VIEW_TOP, CUSTOM_VIEW_TOP_LANDSCAPE, CUSTOM_VIEW_BOTTOM_LANDSCAPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomViewType {
    }

    /**
     * Allowed values for the controller mode constants, kept in source only.
     */
    @IntDef({CONTROLLER_MODE_BOTTOM_LANDSCAPE
            ,CONTROLLER_MODE_BOTTOM
            ,CONTROLLER_MODE_TOP_LANDSCAPE
            ,CONTROLLER_MODE_TOP
            ,CONTROLLER_MODE_NONE
            , CONTROLLER_MODE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControllerModeType {
    }
}
