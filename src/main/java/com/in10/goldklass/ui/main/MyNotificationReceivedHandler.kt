/*
 * Receives OneSignal's foreground-display callback for notifications, and its body does nothing
 * with the event.
 */
package com.in10.goldklass.ui.main

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class MyNotificationReceivedHandler : OneSignal.OSNotificationWillShowInForegroundHandler {

    override fun notificationWillShowInForeground(result: OSNotificationReceivedEvent?) {
    }
}
