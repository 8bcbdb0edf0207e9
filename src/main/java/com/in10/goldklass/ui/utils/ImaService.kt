package com.in10.goldklass.ui.utils

import android.content.Context
import androidx.media3.datasource.DataSource
import com.in10.goldklass.ui.podcast.AudioPlayerService

/**
 * Audio ads for AudioPlayerService. An ad break claims the shared player (pausing the episode),
 * plays the ad through it and releases it back. The IMA ad servers are not reached from this
 * build (stubs/ holds the IMA stand-in), so no ad break ever starts and the episode plays on.
 */
class ImaService(
    private val context: Context,
    private val dataSourceFactory: DataSource.Factory?,
    private val sharedAudioPlayer: AudioPlayerService.SharedAudioPlayer
) {
    init {
        Logging.debug(ImaService::class.java.name, "Audio ads off: no ad server")
    }
}
