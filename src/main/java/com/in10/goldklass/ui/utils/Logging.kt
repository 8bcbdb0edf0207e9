package com.in10.goldklass.ui.utils

import android.util.Log

/**
 * Debug and error logging, called from Kotlin and Java alike. A null message is logged as "null"
 * rather than throwing.
 */
object Logging {
    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
