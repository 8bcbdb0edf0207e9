/*
 * Displays a web page inside an embedded WebView, with a progress bar that tracks loading.
 * newInstance stores a title and a URL in the fragment arguments. onCreateView keeps the typed
 * binding, and onActivityCreated reads the arguments back, enables JavaScript, installs the
 * clients and loads the URL.
 */
package com.in10.goldklass.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.in10.goldklass.R
import com.in10.goldklass.databinding.WebviewInfoBinding
import com.in10.goldklass.static_pages.WebViewClientImpl
import com.in10.goldklass.ui.base.BaseFragment

class StaticWebViewFragment : BaseFragment<WebviewInfoBinding>() {

    var titlebar_text: String? = null
    var loadURL: String? = null
    lateinit var webviewInfoBinding:WebviewInfoBinding
    companion object {

        /**
         * The keys "title" and "redirectUrl" must match the keys read back in onActivityCreated;
         * either value may be null.
         */
        fun newInstance(title: String?,redirectUrl: String?): StaticWebViewFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("redirectUrl", redirectUrl)
            val fragment = StaticWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(instance: Bundle?) {
        // webviewInfoBinding is lateinit, so this must run before onActivityCreated touches it, or
        // that access throws.
        webviewInfoBinding=binding as WebviewInfoBinding
    }

    override fun getLayoutResId(): Int {
        return R.layout.webview_info
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an activity the WebViewClientImpl below cannot be built, so nothing is loaded.
        if (activity == null) return

        if (arguments != null) {
            titlebar_text = arguments!!.getString("title")
            loadURL = arguments!!.getString("redirectUrl")
        }

        val s = webviewInfoBinding.webview.settings
        s.javaScriptEnabled = true
        webviewInfoBinding.webview.setBackgroundColor(Color.TRANSPARENT)

        // The non-null assertion relies on the activity check above.
        val webClient = WebViewClientImpl(activity!!)

        webviewInfoBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                webviewInfoBinding.progressBar.progress = progress
                // Hide the progress bar once the page has fully loaded
                if (progress == 100) {
                    webviewInfoBinding.progressBar.visibility = View.GONE
                } else {
                    webviewInfoBinding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        Log.d("StaticWebView", "loadURL = $loadURL")
        webviewInfoBinding.webview.webViewClient = webClient
        // Throws NullPointerException when no redirectUrl argument was given.
        webviewInfoBinding.webview.loadUrl(loadURL!!)
    }
}
