package com.in10.goldklass.ui.jcplayer.general.errors

import com.in10.goldklass.ui.jcplayer.model.JcAudio

/**
 * Told when a track's file path can't be played (the file is missing or unreadable).
 */
interface OnInvalidPathListener {
    fun onPathError(jcAudio: JcAudio)
}
