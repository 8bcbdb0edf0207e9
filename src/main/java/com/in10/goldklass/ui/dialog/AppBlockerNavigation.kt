/*
 * A host callback through which the app blocker dialog asks for a web view.
 */
package com.in10.goldklass.ui.dialog

import android.os.Bundle

interface AppBlockerNavigation {
    fun navigateToWebView(bundle: Bundle)
}
