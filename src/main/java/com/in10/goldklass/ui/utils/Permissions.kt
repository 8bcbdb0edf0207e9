package com.in10.goldklass.ui.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and asks for a runtime permission on behalf of an activity. The answer comes back to the
 * activity's onRequestPermissionsResult with the request code given.
 */
class Permissions(private val activity: Activity?) {

    fun hasPermission(permission: String): Boolean {
        val activity = activity ?: return false
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When the user has already refused once, the rationale is shown first and the request is made
     * after OK; otherwise the request is made at once.
     */
    fun requestPermission(permission: String, rationale: String, requestCode: Int) {
        val activity = activity ?: return
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }
}
