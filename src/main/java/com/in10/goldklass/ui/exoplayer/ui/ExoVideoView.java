package com.in10.goldklass.ui.exoplayer.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.databinding.ExoVideoViewBinding;
import com.in10.goldklass.getset.Subtitle;
import com.in10.goldklass.ui.exoplayer.extension.MultiQualitySelectorAdapter;
import com.in10.goldklass.ui.exoplayer.media.ExoMediaSource;
import com.in10.goldklass.ui.exoplayer.media.MediaSourceCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player of the content detail page and of VideoViewActivity. It inflates exo_video_view
 * into itself, renders into a SurfaceView inside the aspect-ratio content frame and puts an
 * ExoVideoPlaybackControlView where the layout's controller placeholder was. The ExoPlayer and its
 * DefaultTrackSelector are made by the first play(); releasePlayer() frees them and the next
 * play() makes new ones.
 */
@OptIn(markerClass = UnstableApi.class)
public class ExoVideoView extends FrameLayout {

    /**
     * The view whose system UI flags the controller changes when it shows and hides. It is this
     * view until a caller sets another.
     */
    public View playerView;
    /**
     * The current player's selector; the controller's subtitle and quality choices go through it.
     */
    public DefaultTrackSelector trackSelector;

    private final ExoVideoViewBinding binding;
    private final SurfaceView surfaceView;
    private final ExoVideoPlaybackControlView controller;
    private final MediaSourceCreator mediaSourceCreator;
    private final ComponentListener componentListener = new ComponentListener();
    private ExoPlayer player;
    private MultiQualitySelectorAdapter.MultiQualitySelectorNavigator multiQualitySelectorNavigator;
    private FragmentManager fragmentManager;
    private String activityName = "";
    private boolean useController = true;
    private boolean resumeOnStart;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ExoVideoViewBinding.inflate(LayoutInflater.from(context), this);

        // The surface goes under the shutter, artwork and subtitles of the content frame.
        surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.exoPlayerContentFrame.addView(surfaceView, 0);
        binding.exoPlayerSubtitles.setUserDefaultStyle();
        binding.exoPlayerSubtitles.setUserDefaultTextSize();

        // The controller reads this view's XML attributes through its four-argument constructor
        // and takes the placeholder's place and layout params.
        controller = new ExoVideoPlaybackControlView(context, null, 0, attrs);
        View placeholder = binding.exoPlayerControllerPlaceholder;
        ViewGroup placeholderParent = (ViewGroup) placeholder.getParent();
        int controllerIndex = placeholderParent.indexOfChild(placeholder);
        controller.setLayoutParams(placeholder.getLayoutParams());
        placeholderParent.removeView(placeholder);
        placeholderParent.addView(controller, controllerIndex);

        playerView = this;
        controller.setVideoViewAccessor(() -> playerView);
        mediaSourceCreator = new MediaSourceCreator(context);
    }

    /**
     * Plays from the start of the stream's default position.
     */
    public void play(ExoMediaSource mediaSource, boolean playWhenReady) {
        play(mediaSource, playWhenReady, 0);
    }

    /**
     * Builds the stream with MediaSourceCreator and merges each side-loaded subtitle into it. The
     * subtitles, with an Off entry after them, become the controller's subtitle list, and the
     * source's name its title.
     */
    public void play(ExoMediaSource mediaSource, boolean playWhenReady, long where) {
        MediaSource source = mediaSourceCreator.buildMediaSource(mediaSource.uri(), mediaSource.extension());
        List<Subtitle> subtitleList = new ArrayList<>();
        List<ExoMediaSource.Subtitle> subtitles = mediaSource.subtitles();
        if (subtitles != null && !subtitles.isEmpty()) {
            DataSource.Factory dataSourceFactory = mediaSourceCreator.buildDataSourceFactory(null);
            MediaSource[] sources = new MediaSource[subtitles.size() + 1];
            sources[0] = source;
            for (int i = 0; i < subtitles.size(); i++) {
                ExoMediaSource.Subtitle subtitle = subtitles.get(i);
                sources[i + 1] = buildSubtitleSource(dataSourceFactory, subtitle, i);
                Subtitle item = new Subtitle();
                item.setLang(subtitle.getDisplayName());
                item.setFile(String.valueOf(subtitle.getUri()));
                subtitleList.add(item);
            }
            source = new MergingMediaSource(sources);
        }
        controller.setMediaSource(mediaSource);
        controller.addSubtitleList(subtitleList);
        prepare(source, playWhenReady, where);
    }

    /**
     * Plays a source the caller built. The controller's subtitle list then holds only Off.
     */
    public void play(MediaSource mediaSource, boolean playWhenReady, long where) {
        controller.addSubtitleList(new ArrayList<>());
        prepare(mediaSource, playWhenReady, where);
    }

    /**
     * A where of 0 or less starts at the stream's default position (the live edge for live
     * streams).
     */
    private void prepare(MediaSource mediaSource, boolean playWhenReady, long where) {
        if (player == null || player.isReleased()) {
            createPlayer();
        }
        binding.exoPlayerShutter.setVisibility(VISIBLE);
        if (where > 0) {
            player.setMediaSource(mediaSource, where);
        } else {
            player.setMediaSource(mediaSource);
        }
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
        resumeOnStart = false;
    }

    private void createPlayer() {
        trackSelector = new DefaultTrackSelector(getContext());
        player = new ExoPlayer.Builder(getContext()).setTrackSelector(trackSelector).build();
        player.addListener(componentListener);
        player.addAnalyticsListener(mediaSourceCreator.getEventLogger());
        player.setVideoSurfaceView(surfaceView);
        controller.setPlayer(player, this);
    }

    /**
     * The subtitle file is parsed while it loads, which is how media3's text renderer takes
     * side-loaded text.
     */
    private MediaSource buildSubtitleSource(DataSource.Factory dataSourceFactory, ExoMediaSource.Subtitle subtitle, int index) {
        Format format = new Format.Builder()
                .setId("subtitle:" + index)
                .setSampleMimeType(subtitle.getMimeType())
                .setLabel(subtitle.getDisplayName())
                .build();
        return new ProgressiveMediaSource.Factory(dataSourceFactory,
                () -> new Extractor[]{new SubtitleExtractor(new DefaultSubtitleParserFactory().create(format), format)})
                .createMediaSource(MediaItem.fromUri(subtitle.getUri()));
    }

    /**
     * Stops playback and remembers whether it was on, so resume() can turn it back on.
     */
    public void pause() {
        if (player != null && !player.isReleased()) {
            resumeOnStart = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Turns playback back on only when pause() stopped it.
     */
    public void resume() {
        if (player != null && !player.isReleased() && resumeOnStart) {
            player.setPlayWhenReady(true);
        }
        resumeOnStart = false;
    }

    /**
     * The controller may already have released the player on its back and exit paths.
     */
    public void releasePlayer() {
        if (player != null) {
            player.removeListener(componentListener);
            if (!player.isReleased()) {
                player.release();
            }
            player = null;
        }
        resumeOnStart = false;
    }

    /**
     * Reports the seconds watched through the controller's setplaytracking, as its exit paths do:
     * not for downloads, and not when the position is 0.
     */
    public void callPlayTracking() {
        if (player == null || "downloads".equalsIgnoreCase(activityName)) {
            return;
        }
        long position = player.getCurrentPosition();
        if (position != 0) {
            controller.setplaytracking(position, true);
        }
    }

    public ExoPlayer getPlayer() { return player; }

    public void showController() {
        if (useController) {
            controller.show();
        }
    }

    /**
     * Turning the controller off hides it, and taps on the video no longer bring it back.
     */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            controller.hide();
        }
    }

    /**
     * One of AspectRatioFrameLayout's RESIZE_MODE values: 0 fit, 1 fixed width, 2 fixed height, 3
     * fill, 4 zoom.
     */
    public void setResizeMode(int resizeMode) {
        binding.exoPlayerContentFrame.setResizeMode(resizeMode);
    }

    public void setPortrait(boolean portrait) {
        controller.setPortrait(portrait);
    }

    public void setGestureEnabled(boolean enabled) {
        controller.setGestureEnabled(enabled);
    }

    public void setBackListener(ExoVideoPlaybackControlView.ExoClickListener backListener) {
        controller.setBackListener(backListener);
    }

    public void setOrientationListener(ExoVideoPlaybackControlView.OrientationListener orientationListener) {
        controller.setOrientationListener(orientationListener);
    }

    /**
     * Kept for dialogs over the player. The controller's settings open in the activity's own
     * bottom sheet, so nothing reads it yet.
     */
    public void setFragManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addContentData(ContentData contentData, Activity activity) {
        controller.addContentData(contentData, activity);
    }

    /**
     * Hands the titles and the ids used for play status and tracking to the controller. clicked
     * with a content type of VIDEO shows the subtitle buttons.
     */
    public void setDisplayTitle(String contentTitle, int contentId, String userId, String sessionId, String contentType,
                                String contentTitlePT, double userDuration, int errorCode, String msg, String thumbnail,
                                boolean clicked, String episodeName, String rating) {
        controller.setDisplayTitle(contentTitle, contentId, userId, sessionId, contentType, contentTitlePT,
                userDuration, errorCode, msg, thumbnail, clicked, episodeName, rating);
    }

    /**
     * The screen name (downloads, livetv, comingsoon or activity) chooses which controls show.
     */
    public void setActivityControls(String activityName) {
        this.activityName = activityName;
        controller.setActivityControllerVisibility(activityName);
    }

    public void setMultiQualitySelectorNavigator(MultiQualitySelectorAdapter.MultiQualitySelectorNavigator navigator) {
        this.multiQualitySelectorNavigator = navigator;
    }

    /**
     * Back goes to the controller, which runs its listener and exit handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return controller.onKeyDown(keyCode, event);
    }

    /**
     * A tap on the video that no control took shows the controller, or hides it when it is up.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controller.isVisible()) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        return true;
    }

    private final class ComponentListener implements Player.Listener {

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) {
                binding.exoPlayerContentFrame.setAspectRatio(
                        videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            binding.exoPlayerShutter.setVisibility(INVISIBLE);
        }

        @Override
        public void onCues(@NonNull CueGroup cueGroup) {
            binding.exoPlayerSubtitles.setCues(cueGroup.cues);
        }

        /**
         * The first video group's formats are the qualities the controller's quality buttons
         * choose from.
         */
        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() == C.TRACK_TYPE_VIDEO) {
                    controller.updateQuality(group.getMediaTrackGroup(), trackSelector, multiQualitySelectorNavigator);
                    return;
                }
            }
        }
    }
}
