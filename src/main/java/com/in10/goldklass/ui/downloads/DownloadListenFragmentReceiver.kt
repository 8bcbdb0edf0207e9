package com.in10.goldklass.ui.downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.in10.goldklass.R
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatMethods

/**
 * Hears AudioPlayerService's "Player" broadcast, sent when the player fails on an item. On the
 * offline screen the item is a downloaded file, so the user is told the file can't be played.
 */
class DownloadListenFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "Player") return
        Logging.debug(DownloadListenFragmentReceiver::class.java.name, "Downloaded file failed to play")
        StatMethods.showToastShort(context, context.getString(R.string.download_play_error))
    }
}
