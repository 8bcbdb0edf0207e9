/*
 * Shows a page in a WebView under a header whose text and URL come from the launching intent's
 * "isFrom" and "redirectUrl" extras. onCreated binds the back button, reads both extras into
 * fields and sets the header through init. It then configures JavaScript, the clients and a
 * progress bar before loading redirectUrl. The extras are read only when "isFrom" is present;
 * otherwise redirectUrl keeps its empty default.
 */
package com.in10.goldklass.ui.appInfoContent

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ActivityTermsAboutPolicyFqaBinding
import com.in10.goldklass.static_pages.WebViewClientImpl
import com.in10.goldklass.ui.base.BaseActivity

class AppInfoContentActivity : BaseActivity<ActivityTermsAboutPolicyFqaBinding, AppInfoContentContractor.Presenter>(),
    AppInfoContentContractor.View{
    lateinit var activityTermsAboutPolicyFqaBinding:ActivityTermsAboutPolicyFqaBinding
    override fun getLayoutResId(): Int {
        return R.layout.activity_terms_about_policy_fqa
    }

    override fun onCreated(instance: Bundle?) {
        // This must come before init(), which writes to the header through this lateinit field.
        activityTermsAboutPolicyFqaBinding=binding as ActivityTermsAboutPolicyFqaBinding
        activityTermsAboutPolicyFqaBinding.ilHeader.btnBack.setOnClickListener { onBackPressed() }
        try {
            if (intent != null && intent.hasExtra("isFrom")) {
                isFrom=intent.getStringExtra("isFrom").toString()
                redirectUrl=intent.getStringExtra("redirectUrl").toString()
                init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val s = activityTermsAboutPolicyFqaBinding.webview.settings
        s.javaScriptEnabled = true
        activityTermsAboutPolicyFqaBinding.webview.setBackgroundColor(Color.TRANSPARENT)
        val webClient = WebViewClientImpl(this)
        activityTermsAboutPolicyFqaBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                activityTermsAboutPolicyFqaBinding.progressBar.progress = progress
                // Hide the progress bar once the page has fully loaded
                if (progress == 100) {
                    activityTermsAboutPolicyFqaBinding.progressBar.visibility = View.GONE
                } else {
                    activityTermsAboutPolicyFqaBinding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        activityTermsAboutPolicyFqaBinding.webview.webViewClient = webClient
        // With no "isFrom" extra, this loads the empty string.
        activityTermsAboutPolicyFqaBinding.webview.loadUrl(redirectUrl)
    }

    val TAG="AppInfoContentActivity"
    var isFrom: String="";
    var redirectUrl: String="";
    override fun init() {
        // AppInfoContentPresenter.attach also calls init on its view, so this may run more than
        // once; it only writes the header text.
        activityTermsAboutPolicyFqaBinding.ilHeader.txtHeader.text=isFrom
    }

    lateinit var network_runnable: Runnable
}
