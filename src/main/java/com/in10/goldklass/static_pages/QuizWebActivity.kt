/*
 * Reads the launch extras, fixes the screen orientation, loads the page into a WebView with
 * scripts, DOM storage and autoplaying media enabled, and drives the progress bar from the page's
 * load progress. When the URL is missing or empty the activity closes before any WebView setup.
 * Back presses walk the page's own history only for Gamezop pages, and the WebView is destroyed
 * with the activity.
 */
package com.in10.goldklass.static_pages

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.in10.goldklass.databinding.QuizWebviewBinding

/**
 * Plays a game, quiz or learning app in a WebView. Extras: "redirectUrl" (the page to open, already
 * signed or carrying the Samzo session/token), "isPortrait" (false turns the screen to landscape)
 * and "isGamezop" (Gamezop pages keep their own history, so back steps through it first).
 */
class QuizWebActivity : AppCompatActivity() {

    private lateinit var binding: QuizWebviewBinding
    private var isGamezop = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isPortrait = intent.getBooleanExtra("isPortrait", true)
        // The "isPortrait" extra defaults to true, so a launch without it stays portrait;
        // SENSOR_LANDSCAPE allows either landscape direction.
        requestedOrientation = if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        isGamezop = intent.getBooleanExtra("isGamezop", false)

        binding = QuizWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val redirectUrl = intent.getStringExtra("redirectUrl")
        // finish() does not end onCreate, so the return is needed to keep a null or empty URL from
        // reaching loadUrl.
        if (redirectUrl.isNullOrEmpty()) {
            finish()
            return
        }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.mediaPlaybackRequiresUserGesture = false
        // WebViewClientImpl keeps http and https links inside this WebView and hands every other
        // scheme to an outside app.
        binding.webview.webViewClient = WebViewClientImpl(this)
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar stays visible while progress is below 100 and is hidden once it reaches
                // 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webview.loadUrl(redirectUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Any other page leaves the activity on the first back press, even when its WebView holds
        // history.
        if (isGamezop && binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // binding is assigned before the URL check, so an early finish still destroys the WebView;
        // the guard covers an onCreate that stopped before inflating.
        if (::binding.isInitialized) binding.webview.destroy()
        super.onDestroy()
    }
}
