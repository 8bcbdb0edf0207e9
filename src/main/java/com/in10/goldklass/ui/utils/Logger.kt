/*
 * d, e and i discard their arguments. Only log writes, at error level, and it catches any
 * exception, such as the one a null message raises.
 */
package com.in10.goldklass.ui.utils

import android.util.Log

class Logger {
    companion object {
        fun d(a_Tag: String?, a_Data: String?) {
        }

        fun e(a_Tag: String?, a_Data: String?) {
        }

        fun i(a_Tag: String?, a_Data: String?) {
        }

        fun log(a_Tag: String?, a_Data: String?) {
            try {
                Log.e(a_Tag, a_Data!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
