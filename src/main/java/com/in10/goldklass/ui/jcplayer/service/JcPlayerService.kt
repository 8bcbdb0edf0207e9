package com.in10.goldklass.ui.jcplayer.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The background service of the offline audio queue. Screens that take over the audio output
 * (the video player, play & win) stop it when it is running; podcasts themselves play through
 * AudioPlayerService.
 */
class JcPlayerService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }
}
