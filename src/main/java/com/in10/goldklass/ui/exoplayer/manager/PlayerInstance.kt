/*
 * Callback contract for receiving a player instance, which may be null.
 */
package com.in10.goldklass.ui.exoplayer.manager

import androidx.media3.exoplayer.SimpleExoPlayer

interface PlayerInstance {
    fun setPlayerInstance(player: SimpleExoPlayer?)
}
