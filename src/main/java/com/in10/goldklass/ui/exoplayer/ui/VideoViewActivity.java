/*
 * Full-screen landscape player screen that reads the video URL, title, resume position, subtitle
 * map and content metadata from the launching Intent, then configures an ExoVideoView and starts
 * playback. onCreate collects every extra before calling initVideoView, so all the fields that
 * method reads are already set. Pause and resume are split by API level between onStart/onStop and
 * onResume/onPause, and onDestroy runs the view's play tracking before releasing the player. A
 * pinch gesture switches the view between zoom and fit resize modes, and back-key presses are
 * passed to the view.
 */
package com.in10.goldklass.ui.exoplayer.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.in10.goldklass.MyApplication;
import com.in10.goldklass.R;
import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.databinding.ActivitySimpleVideoViewBinding;
import com.in10.goldklass.ui.clevertap.PropertyNames;
import com.in10.goldklass.ui.exoplayer.media.ExoMediaSource;
import com.in10.goldklass.ui.exoplayer.media.SimpleMediaSource;
import com.in10.goldklass.ui.exoplayer.media.SimpleSubtitle;
import com.in10.goldklass.ui.exoplayer.util.AndroidUtil;
import com.in10.goldklass.ui.jcplayer.service.JcPlayerService;
import com.in10.goldklass.ui.utils.StatMethods;
import com.in10.goldklass.ui.utils.StatVariables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoViewActivity extends AppCompatActivity {

    private final String[] modes = {"RESIZE_MODE_FIT", "RESIZE_MODE_FIXED_WIDTH", "RESIZE_MODE_FIXED_HEIGHT", "RESIZE_MODE_FILL", "RESIZE_MODE_ZOOM",};
    private ExoVideoView videoView;
    private View wrapper;
    private String from_activity;
    private String videoType;
    private ScaleGestureDetector scaleGestureDetector;
    private String ageRestriction;
    private String msg;
    private String thumbnail;
    private String media_id;
    private SimpleExoPlayer player;
    private String video_url;
    private String content_title;
    private String content_titlePT;
    private int contentID;
    /**
     * Resume position in seconds from the Intent; 0 means playback starts from the beginning.
     */
    private double userDuration;
    private int errorcode;
    /**
     * Boxed Boolean filled by getBooleanExtra, so it defaults to false and is auto-unboxed in the
     * subtitle check in initVideoView.
     */
    private Boolean isSubtitle ;
    /**
     * Maps a subtitle label to its URL; onCreate replaces this map with whatever the "check" extra
     * holds.
     */
    HashMap<String, String> check  = new HashMap<>();
    BottomSheetBehavior<FrameLayout> bottomedBehavior;
    private Window mWindow;
    CoordinatorLayout coordinatorLayout;
    ActivitySimpleVideoViewBinding binding;
    View view;
    private String content_category;
    private ArrayList<String> contentDescriptorList;
    private ContentData contentData;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple_video_view);

        // DataBindingUtil.setContentView inflates the layout again and installs it as the content,
        // so both findViewById and binding refer to this second view tree.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_video_view);

        // The full-screen and no-limits flags let the player draw over the whole display,
        // including the area under the system bars.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setAttributes(attrs);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Landscape is requested here and again on every configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        video_url = getIntent().getStringExtra("video_url");
        media_id = getIntent().getStringExtra("mediaID");
        content_title = getIntent().getStringExtra("content_title");
        content_titlePT = getIntent().getStringExtra("content_titlePT");

        from_activity = getIntent().getStringExtra("activity");
        videoType = getIntent().getStringExtra("videoType");
        msg = getIntent().getStringExtra("message");
        thumbnail = getIntent().getStringExtra("thumbnail");
        // Missing int and double extras default to 0; for user_duration that means no resume
        // position.
        contentID = getIntent().getIntExtra("contentID", 0);
        errorcode = getIntent().getIntExtra("error_code", 0);
        userDuration = getIntent().getDoubleExtra("user_duration", 0);
        isSubtitle = getIntent().getBooleanExtra("isSubtitle",false);
        check = (HashMap<String,String>)getIntent().getSerializableExtra("check");
        ageRestriction = getIntent().getStringExtra("ageRestriction");
        content_category = getIntent().getStringExtra("content_category");
        contentDescriptorList = (ArrayList<String>)getIntent().getSerializableExtra("content_descriptors");

        // Content metadata comes from the Intent when it is present, and otherwise from the copy
        // held by MyApplication.
        if (getIntent().hasExtra("content_data")) {
            contentData = (ContentData) getIntent().getSerializableExtra("content_data");
        }else {
            contentData=((MyApplication)getApplication()).getContentData();
        }

        // Runs last, because it reads every field set above.
        initVideoView();

    }

    /**
     * Hides all sixteen option panels inside the included bottom sheet.
     */
    public void bottomSheetLayVisibility() {
        binding.cdBottomsheet.clReferFriend.setVisibility(View.GONE);
        binding.cdBottomsheet.clExit.setVisibility(View.GONE);
        binding.cdBottomsheet.clDownloadQualitySettings.setVisibility(View.GONE);
        binding.cdBottomsheet.clVerifyOtp.setVisibility(View.GONE);
        binding.cdBottomsheet.clSuccessLogin.setVisibility(View.GONE);
        binding.cdBottomsheet.clSignin.setVisibility(View.GONE);
        binding.cdBottomsheet.clVideoSettings.setVisibility(View.GONE);
        binding.cdBottomsheet.clPaymentSuccess.setVisibility(View.GONE);
        binding.cdBottomsheet.clMyListOptions.setVisibility(View.GONE);
        binding.cdBottomsheet.clReadListenOptions.setVisibility(View.GONE);
        binding.cdBottomsheet.clNetworkError.setVisibility(View.GONE);
        binding.cdBottomsheet.clDeleteData.setVisibility(View.GONE);
        binding.cdBottomsheet.clEnterPin.setVisibility(View.GONE);
        binding.cdBottomsheet.clFilterGenre.setVisibility(View.GONE);
        binding.cdBottomsheet.clVideoOptions.setVisibility(View.GONE);
        binding.cdBottomsheet.clRewards.setVisibility(View.GONE);
    }

    private void initVideoView() {
        // The same view is stored both as the ExoVideoView and as its playerView root.
        videoView = findViewById(R.id.videoView);

        //root view for video
        videoView.playerView = findViewById(R.id.videoView);

        // Passes true when the current configuration is landscape.
        videoView.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        findViewById(R.id.volume_slider_container).setVisibility(View.GONE);
        findViewById(R.id.brightness_slider_container).setVisibility(View.GONE);
        // Stops JcPlayerService if it is running, before video playback starts.
        if (StatMethods.INSTANCE.isMyServiceRunning(JcPlayerService.class,this)) {
            Intent serviceIntent = new Intent(this, JcPlayerService.class);
            this.stopService(serviceIntent);
        }


        if(ageRestriction!=null && !ageRestriction.isEmpty()  && !ageRestriction.equals("")){
            if(!ageRestriction.equalsIgnoreCase("null")){

            }
        }

        // Applies the landscape layout at once. The orientation listener below repeats the same
        // steps on each sensor change, except that it shows the fullscreen button that this block
        // hides.
        findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
        changeToLandscape();


        ImageButton fullScreenButton = findViewById(R.id.exo_player_enter_fullscreen);
        //change image to portrait
        fullScreenButton.setImageResource(R.drawable.portrait);
        fullScreenButton.setVisibility(View.GONE);

        findViewById(R.id.topview).setVisibility(View.INVISIBLE);
        findViewById(R.id.volume_slider_container).setVisibility(View.GONE);
        findViewById(R.id.brightness_slider_container).setVisibility(View.GONE);
        // The fill-screen control is shown on phones only.
        if(AndroidUtil.isTablet(getApplicationContext())){
            findViewById(R.id.fill_screen_view).setVisibility(View.GONE);
        }else{
            findViewById(R.id.fill_screen_view).setVisibility(View.VISIBLE);
        }

        // The activity finishes whenever the back listener is called with hasFocus false.
        videoView.setBackListener((v, hasFocus) -> {
            if (!hasFocus) {
                finish();
            }
            return false;
        });

        videoView.setOrientationListener(orientation -> {
            findViewById(R.id.exo_player_controller_back).setVisibility(View.GONE);
            changeToLandscape();


            ImageButton orientationButton = findViewById(R.id.exo_player_enter_fullscreen);
            //change image to portrait
            orientationButton.setImageResource(R.drawable.portrait);
            orientationButton.setVisibility(View.VISIBLE);

            findViewById(R.id.topview).setVisibility(View.INVISIBLE);
            findViewById(R.id.volume_slider_container).setVisibility(View.GONE);
            findViewById(R.id.brightness_slider_container).setVisibility(View.GONE);
            if(AndroidUtil.isTablet(getApplicationContext())){
                findViewById(R.id.fill_screen_view).setVisibility(View.GONE);
            }else{
                findViewById(R.id.fill_screen_view).setVisibility(View.VISIBLE);
            }
        });

        videoView.setGestureEnabled(true);

        // Builds the source from the raw URL with a fixed display name, not the content title.
        SimpleMediaSource mediaSource = new SimpleMediaSource(video_url);
        mediaSource.setDisplayName("EpicOn");
        // Pinch detection is fed from onTouchEvent, and the listener holds the view so it can
        // change the view's resize mode.
        scaleGestureDetector = new ScaleGestureDetector(VideoViewActivity.this, new CustomOnScaleGestureListener(videoView));

        List<ExoMediaSource.Subtitle> subtitles = new ArrayList<>();

        // Subtitles are attached only when videoType is set, is not "promo" in any letter case,
        // and isSubtitle is true.
        if (videoType == null) {

        }else{
             if(videoType.equalsIgnoreCase("promo")){

             } else{

                 if(isSubtitle){
                     // Each map entry becomes one subtitle, with the key as its label and the
                     // value as its URI. Values containing ".srt" are typed SubRip and all others
                     // WebVTT. For example, a "French" entry whose value ends in fr.srt gives one
                     // SubRip track labelled French.
                     for (Map.Entry<String, String> entry : check.entrySet()) {
                         if (entry.getValue()!=null && entry.getValue().toString().contains(".srt")) {
                             subtitles.add(new SimpleSubtitle("" + entry.getKey(), Uri.parse("" + entry.getValue()), MimeTypes.APPLICATION_SUBRIP));
                         }else if (entry.getValue()!=null && entry.getValue().toString().contains(".vtt")) {
                             subtitles.add(new SimpleSubtitle("" + entry.getKey(), Uri.parse("" + entry.getValue()), MimeTypes.TEXT_VTT));
                         }else{
                             subtitles.add(new SimpleSubtitle("" +entry.getKey(), Uri.parse("" + entry.getValue()), MimeTypes.TEXT_VTT));
                         }
                     }

                 // This sits inside the isSubtitle branch, so when the flag is false the source
                 // carries no subtitles.
                 mediaSource.setSubtitles(subtitles);
                 }

             }
        }

        // Content data is handed to the view only when it is present; the fragment manager and the
        // title data are set in every case.
        if (null != contentData) {
            videoView.addContentData(contentData, VideoViewActivity.this);
        }
            videoView.setFragManager(getSupportFragmentManager());
            // Passes the title, content and user ids, session id, video type, resume point, error
            // code and message, thumbnail, subtitle flag and age rating; the last argument is an
            // empty string.
            videoView.setDisplayTitle(content_title, contentID, StatVariables.Stats.Companion.getUserId(), StatVariables.Stats.Companion.getSessionId(), videoType, content_titlePT, userDuration, errorcode, msg, thumbnail,isSubtitle,ageRestriction,"");

            // A missing activity extra is replaced by the literal "activity".
            videoView.setActivityControls(from_activity == null ? "activity" : from_activity);
            // The quality navigator always returns false for every quality.
            videoView.setMultiQualitySelectorNavigator(quality -> false);

            // userDuration is in seconds, and the cast truncates before scaling: 12.7 becomes 12
            // and then 12000 ms. Zero starts from the beginning through the two-argument play.
            if (userDuration != 0) {
                videoView.play(mediaSource, true, (long) userDuration * 1000);
            } else {
                videoView.play(mediaSource, true);
            }
    }

    private void changeToLandscape() {

        // The bottom-sheet behavior is bound only when the sheet's layout exists.
        if((findViewById(R.id.cl_bottomsheet)!=null)){
            if(binding.cdBottomsheet.flBottomsheet!=null){
                bottomedBehavior = BottomSheetBehavior.from(binding.cdBottomsheet.flBottomsheet);
            }
        }
        // Raises the settings block by the dp120 dimension for all content except catalogs whose
        // name contains "LIVE TV". Any exception here is printed and ignored, so the player resize
        // below still runs.
        try {
            if (contentData!=null){
                if (contentData.getCatalog_name() != null && contentData.getCatalog_name().contains("LIVE TV")) {
                }else {
                    FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) binding.cdBottomsheet.llBothSettings.getLayoutParams();
                    relativeParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp120));
                    binding.cdBottomsheet.llBothSettings.setLayoutParams(relativeParams);
                }

            }else {
                FrameLayout.LayoutParams relativeParams = (FrameLayout.LayoutParams) binding.cdBottomsheet.llBothSettings.getLayoutParams();
                relativeParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp120));
                binding.cdBottomsheet.llBothSettings.setLayoutParams(relativeParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stretches the player to fill its parent, then reapplies the full-screen window flags set
        // in onCreate.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setAttributes(attrs);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From API 24 on, resume and pause pair with onStart and onStop, where the activity stays
        // visible in multi-window mode. On API 23 and below they pair with onResume and onPause,
        // so each path calls resume and pause once per cycle.
        if (Build.VERSION.SDK_INT > 23) {
            videoView.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT <= 23) {
            videoView.resume();
        }

        // Unless the activity extra is "downloads" in any letter case, builds a property map of
        // the title, the URL and each ContentData field that is not null.
        if (!"downloads".equalsIgnoreCase(from_activity)) {
            Map<String, Object> prop = new HashMap<>();
            prop.put(PropertyNames.Title.toString(), content_titlePT);
            prop.put(PropertyNames.VideoUrl.toString(), video_url);
            if (contentData!=null) {
                if (contentData.getContent_type() != null) {
                    prop.put(PropertyNames.ContentType.toString(), contentData.getContent_type());
                }
                prop.put(PropertyNames.ContentID.toString(), contentData.getID());
                if (contentData.getLanguage()!=null) {
                    prop.put(PropertyNames.Language.toString(), contentData.getLanguage());
                }
                if (contentData.getPublish_start_date()!=null) {
                    prop.put(PropertyNames.PublishStartDate.toString(), contentData.getPublish_start_date());
                }
                if (contentData.getDuration()!=null) {
                    prop.put(PropertyNames.Duration.toString(), contentData.getDuration());
                }
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT <= 23) {
            videoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > 23) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Play tracking runs before the player is released.
        videoView.callPlayTracking();
        videoView.releasePlayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity goes to the pinch detector and is reported as
        // handled.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is passed to the video view, whose return value decides whether the event is
        // consumed; other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return videoView.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-requests landscape on every configuration change, keeping the screen locked to it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Remembers the scale factor of the last pinch event and, when the pinch ends, zooms if it was
     * above 1 or fits otherwise; for example, 1.05 gives zoom and 0.97 gives fit.
     */
    public static class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor = 0;
        ExoVideoView playerView;

        public CustomOnScaleGestureListener(ExoVideoView playerView) {
            this.playerView = playerView;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Only the latest factor is kept, and each factor is the change since the previous
            // event, not the product over the whole gesture.
            this.scaleFactor = detector.getScaleFactor();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (scaleFactor > 1)
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            else
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }
}
