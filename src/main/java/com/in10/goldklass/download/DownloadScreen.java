/*
 * Activity that marks its window secure, reads a Download serialized as JSON from the launching
 * intent's DownloadContent extra, and passes its file path to loadPlayer. onCreate sets the flag
 * before init runs, and onDestroy clears it after the base teardown.
 */
package com.in10.goldklass.download;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.in10.goldklass.ui.base.BaseActivity;

public class DownloadScreen extends BaseActivity{

    /**
     * Holds the parsed intent content; null until init runs, or when the extra is absent.
     */
    private Download contentData;

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Screen Flag Secure if some one tries to take screenshot the screenshot will be
        //covered in black screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        init();

    }

    private void init() {

        if(getIntent()!=null) {

            // Gson returns null for a null string, so an absent extra makes the check below skip
            // loadPlayer instead of failing.
            contentData = new Gson().fromJson(getIntent().getStringExtra("DownloadContent"),
                    Download.class);

            if(contentData!=null)
                loadPlayer(contentData.getFilePath());

        }
    }

    private void loadPlayer(String filePath)
    {

    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Keep the activity in landscape orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();


    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Cleared only here, so the window stays secure through every pause and resume.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
