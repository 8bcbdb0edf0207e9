package com.in10.goldklass.ui.jcplayer.model

import java.io.Serializable

/**
 * One track of the offline audio queue: a downloaded file on this device with its title,
 * description and cover. origin says where the track came from, for example "Download".
 */
class JcAudio private constructor(
    val id: Int,
    val title: String,
    val description: String,
    val path: String,
    val image: String,
    val origin: String
) : Serializable {

    companion object {
        /**
         * A track read from a local file path.
         */
        @JvmStatic
        fun createFromFilePath(id: Int, title: String, description: String, path: String, image: String, origin: String): JcAudio {
            return JcAudio(id, title, description, path, image, origin)
        }
    }
}
