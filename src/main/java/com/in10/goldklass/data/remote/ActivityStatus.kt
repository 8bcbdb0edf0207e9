/*
 * Sealed set of navigation requests: an explicit start of a known class, or an implicit start by
 * action string.
 */
package com.in10.goldklass.data.remote

import android.net.Uri
import android.os.Bundle
import kotlin.reflect.KClass

sealed class ActivityStatus {
    data class Explicit(
            val target: KClass<*>? = null,
            val bundle: Bundle? = null,
            val finish: Boolean = false,
            val requestCode: Int? = null,
            val anim: Pair<Int, Int>? = null,
            val flag: Int? = null
    ) : ActivityStatus()

    /**
     * Only action is required; data-class equality compares arrayOf by array reference.
     */
    data class Implicit(
            val action: String,
            val packages: String?,
            val data: Uri?,
            val requestCode: Int? = null,
            val arrayOf: Array<Int>?,
            val anim: Pair<Int, Int>? = null
    ) : ActivityStatus()
}
