/*
 * Reacts when the user opens a OneSignal notification. If the extra data carries "customkey", its
 * value is parsed as a URI and set as the data of an Intent that starts MainActivity from the
 * application context. Action button ids are compared, but neither branch does anything, and
 * hashvalue and hashsplit are not read here.
 */
package com.in10.goldklass.ui.utils

import android.content.Intent
import android.net.Uri
import com.in10.goldklass.MyApplication
import com.in10.goldklass.ui.main.MainActivity
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class MyNotificationOpenedHandler : OneSignal.OSNotificationOpenedHandler {
    var hashvalue: String? = null
    var hashsplit:String?=null
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val actionType = result.action.type
        val data = result.notification.additionalData
        val customKey: String?




        if (data != null) {
            // Gives null when the key is absent, so no activity is started.
            customKey = data.optString("customkey", null)
            if (customKey != null) {
                val i =
                    Intent(MyApplication.context, MainActivity::class.java)                                    //start with main activity
                i.data = Uri.parse(customKey)
                // NEW_TASK is needed because the start comes from a non-Activity context. With
                // CLEAR_TASK, the existing task is cleared so that MainActivity becomes its root.
                i.addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                // Throws if the application context has not been set.
                MyApplication.context!!.startActivity(i)
            }
        }


        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            if (result.action.actionId == "ActionOne") {
            } else if (result.action.actionId == "ActionTwo") {

            }
        }
    }
}
