package com.in10.goldklass.static_pages

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the static pages (About, Privacy, Terms, FAQ) and the operator subscribe page: web
 * links stay in the WebView, any other scheme (tel:, mailto:, market:, intent: ...) is handed to
 * the app that handles it.
 */
class WebViewClientImpl(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) {
            return false
        }
        openExternal(uri)
        return true
    }

    private fun openExternal(uri: Uri) {
        try {
            val intent = if (uri.scheme.equals("intent", true)) {
                // Only what a browser may open: no explicit component or selector from the page.
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: java.net.URISyntaxException) {
            e.printStackTrace()
        }
    }
}
